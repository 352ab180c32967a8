/*
 * Clones the given array, so later changes by the caller don't show.
 */
package ads_mobile_sdk;

// Immutable bytes.
public final class sq {
  final byte[] bytes;

  public sq(byte[] bytes) {
    this.bytes = bytes.clone();
  }
}
