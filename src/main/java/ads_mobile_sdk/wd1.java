package ads_mobile_sdk;

// Error codes.
public enum wd1 {
  NETWORK_ERROR
}
