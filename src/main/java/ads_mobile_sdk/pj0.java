package ads_mobile_sdk;

// DSL map handle.
public final class pj0 {
}
