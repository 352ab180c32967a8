/*
 * Web message data tagged with a type; checkType throws IllegalStateException when the caller
 * expects a different type.
 */
package unnamed;

public class WebMessage {
  public final String data;
  private final int type;

  public WebMessage(String data, int type) {
    this.data = data;
    this.type = type;
  }

  public void checkType(int type) {
    if(this.type != type) {
      throw new IllegalStateException("Wrong data accessor type detected. Expected " + type + ", got " + this.type);
    }
  }
}
