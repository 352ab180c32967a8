/*
 * Label message with one string that b replaces; zp extends it.
 */
package ads_mobile_sdk;

// Label message.
public class v30 extends cu0 {
  String value = "";

  public void b(String value) {
    this.value = value;
  }
}
