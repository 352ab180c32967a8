/*
 * Media source holding a width-height pair, returned by e.
 */
package ads_mobile_sdk;

// Media source.
public final class tx0 {
  private final fs3 size;

  public tx0(fs3 size) {
    this.size = size;
  }

  public fs3 e() {
    return this.size;
  }
}
