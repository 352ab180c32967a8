package unnamed;

import org.json.JSONObject;

// Receives the method and data of a web message; the caller implements it.
public interface JsMessageHandler {
  void onMessage(String method, JSONObject data);
}
