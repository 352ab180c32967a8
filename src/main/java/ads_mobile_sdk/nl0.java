package ads_mobile_sdk;

// Extension registry; no extensions are registered.
public final class nl0 {
  private static final nl0 EMPTY = new nl0();

  public static nl0 a() {
    return EMPTY;
  }
}
