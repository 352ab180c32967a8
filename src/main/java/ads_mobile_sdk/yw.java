package ads_mobile_sdk;

// An entry of the entry list.
public final class yw extends cu0 {
}
