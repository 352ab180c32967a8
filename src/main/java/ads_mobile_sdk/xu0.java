/*
 * Success result holding the OkHttp response, which its receiver should close.
 */
package ads_mobile_sdk;

import okhttp3.Response;

// Success.
public final class xu0 extends pu0 {
  public final Response response;

  public xu0(Response response) {
    this.response = response;
  }
}
