package ads_mobile_sdk;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ViewStateProcessor;
import unnamed.ViewVisitor;

// Tree walker: puts each view's state in its parent's "childViews" and walks the view's children.
public final class tj3 implements ViewVisitor {
  private final boolean sortByZ;

  public tj3(boolean sortByZ) {
    this.sortByZ = sortByZ;
  }

  public void a(View view, ViewStateProcessor processor, JSONObject parentState, boolean nested) {
    JSONObject state = processor.getState(view);
    try {
      JSONArray children = parentState.optJSONArray("childViews");
      if(children == null) {
        children = new JSONArray();
        parentState.put("childViews", children);
      }
      children.put(state);
    }
    catch(JSONException e) {
      // The key is fixed and the value an array, so put cannot fail.
    }
    processor.iterateChildren(view, state, this, this.sortByZ, nested);
  }
}
