package ads_mobile_sdk;

import org.json.JSONException;
import org.json.JSONObject;

public final class c72 {
  // The JSON state of a view.
  public static JSONObject a(int x, int y, int width, int height) {
    JSONObject state = new JSONObject();
    try {
      state.put("x", x);
      state.put("y", y);
      state.put("width", width);
      state.put("height", height);
    }
    catch(JSONException e) {
      // Keys are fixed and values are ints, so put cannot fail.
    }
    return state;
  }
}
