package ads_mobile_sdk;

// Text message.
public final class zp extends v30 {
}
