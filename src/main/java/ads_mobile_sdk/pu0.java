package ads_mobile_sdk;

// Result of a network call.
public abstract class pu0 {
}
