/*
 * Robolectric tests check how LayoutIncludeDetector, built with different constructor arguments,
 * turns Android views into JSON state: screen geometry, child order, nested tree walks, session
 * registration and root-level reporting. The helpers build a real activity whose content is a
 * FrameLayout and add fixed-height children with a chosen width and z. Tests then idle the main
 * looper so layout has run before any state is read. The static fields n6.c, bd3.mode and
 * CommonUtils.audioOutputState are shared between tests, so each test leaves them to the reset
 * method.
 */
package ads_mobile_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.LayoutIncludeDetector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CommonUtils;
import unnamed.ViewStateProcessor;
import unnamed.ViewVisitor;

@RunWith(RobolectricTestRunner.class)
public class OpenMeasurementTest {
  /**
   * Each call sets up a new Activity, so repeated calls give separate windows with separate root
   * views, which the root-processor test relies on.
   */
  private static FrameLayout content() {
    FrameLayout root = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
    ((Activity)root.getContext()).setContentView(root);
    return root;
  }

  /**
   * Height is always 10, so tests tell children apart by width alone, while z drives the sort-by-z
   * order.
   */
  private static View child(FrameLayout parent, int width, float z) {
    View view = new View(parent.getContext());
    view.setZ(z);
    parent.addView(view, new FrameLayout.LayoutParams(width, 10));
    return view;
  }

  private static JSONArray children(JSONObject state) {
    return state.optJSONArray("childViews");
  }

  /**
   * displaySessionRegistersAdView asserts n6.c is null before start, so state left over from an
   * earlier test would break it.
   */
  @After
  public void reset() {
    n6.c = null;
    bd3.mode = 0;
    CommonUtils.audioOutputState = 0;
  }

  @Test
  public void viewGeometryGivesScreenPositionAndSize() throws Exception {
    FrameLayout root = content();
    View view = child(root, 30, 0);
    ((FrameLayout.LayoutParams)view.getLayoutParams()).setMargins(10, 20, 0, 0);
    // Without running the pending layout pass, position and size would still read as zero.
    ShadowLooper.idleMainLooper();
    int[] origin = new int[2];
    root.getLocationOnScreen(origin);
    JSONObject state = new LayoutIncludeDetector(13).getState(view);
    // Expected x is the root's screen origin plus the 10-pixel left margin, e.g. an origin of 0
    // gives 10.
    assertEquals(origin[0] + 10, state.getInt("x"));
    assertEquals(origin[1] + 20, state.getInt("y"));
    assertEquals(30, state.getInt("width"));
    assertEquals(10, state.getInt("height"));
    // A null view yields zero geometry, with exactly these four keys in this order.
    assertEquals("{\"x\":0,\"y\":0,\"width\":0,\"height\":0}", new LayoutIncludeDetector(13).getState(null).toString());
  }

  @Test
  public void iterateChildrenInChildOrderOrByZ() throws Exception {
    FrameLayout root = content();
    child(root, 1, 2);
    child(root, 2, 1);
    child(root, 3, 1);
    ShadowLooper.idleMainLooper();
    for(boolean sortByZ : new boolean[] {false, true}) {
      JSONObject state = new JSONObject();
      new LayoutIncludeDetector(13).iterateChildren(root, state, new tj3(sortByZ), sortByZ, true);
      List<Integer> widths = new ArrayList<>();
      for(int index = 0; index < children(state).length(); ++index) {
        widths.add(children(state).getJSONObject(index).getInt("width"));
      }
      // Unsorted keeps insertion order 1, 2, 3; sorted by z puts the two z=1 children (widths 2,
      // 3) before the z=2 child (width 1), and the tied pair keeps its child order.
      assertEquals(sortByZ ? Arrays.asList(2, 3, 1) : Arrays.asList(1, 2, 3), widths);
    }
  }

  @Test
  public void treeWalkerNestsStatesUnderParents() throws Exception {
    FrameLayout root = content();
    FrameLayout group = new FrameLayout(root.getContext());
    root.addView(group);
    child(group, 7, 0);
    ShadowLooper.idleMainLooper();
    JSONObject top = new JSONObject();
    // The walk gives top a single entry for root, whose childViews hold group, whose childViews
    // hold the 7-wide leaf.
    new tj3(false).a(root, new LayoutIncludeDetector(13), top, true);
    JSONObject rootState = children(top).getJSONObject(0);
    JSONObject groupState = children(rootState).getJSONObject(0);
    assertEquals(1, children(top).length());
    assertEquals(7, children(groupState).getJSONObject(0).getInt("width"));
    // A leaf gets no childViews key at all, so optJSONArray returns null rather than an empty
    // array.
    assertNull(children(children(groupState).getJSONObject(0)));
  }

  @Test
  public void displaySessionRegistersAdView() throws Exception {
    // The unconfined dispatcher starts launched work in the calling thread instead of queueing it.
    jp0 session = new jp0(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
    View adView = child(content(), 5, 0);
    LayoutIncludeDetector measurement = new LayoutIncludeDetector(session, 0);
    measurement.setView(adView);
    assertNull(n6.c);
    // start must create n6.c, add the session object to it, and hold the ad view weakly.
    measurement.start();
    assertEquals(Arrays.asList(session.session), new ArrayList<>(n6.c.b));
    assertSame(adView, session.session.c.get());
  }

  @Test
  public void rootProcessorReportsOutputDevice() throws Exception {
    LayoutIncludeDetector processor = new LayoutIncludeDetector(new LayoutIncludeDetector(13), 0);
    // Each row is bd3.mode, audio output state, and expected noOutputDevice (1 for true); only
    // mode 1 with state 1 reports true.
    int[][] cases = {{1, 1, 1}, {1, 2, 0}, {0, 1, 0}};
    for(int[] c : cases) {
      bd3.mode = c[0];
      CommonUtils.audioOutputState = c[1];
      assertEquals(c[2] == 1, processor.getState(null).getBoolean("noOutputDevice"));
    }
  }

  @Test
  public void rootProcessorVisitsVisibleRootsOnceByZ() {
    List<View> visited = new ArrayList<>();
    // The recorder logs each view handed to getState and never recurses, so visited lists exactly
    // the roots the processor picked.
    ViewStateProcessor recorder = new ViewStateProcessor() {
      public JSONObject getState(View view) {
        visited.add(view);
        return new JSONObject();
      }

      public void iterateChildren(View view, JSONObject state, ViewVisitor visitor, boolean sortByZ, boolean nested) {
      }
    };
    LayoutIncludeDetector processor = new LayoutIncludeDetector(recorder, 0);
    // With no sessions registered, no root is visited.
    processor.iterateChildren(null, new JSONObject(), new tj3(false), false, true);
    assertTrue(visited.isEmpty());
    FrameLayout first = content();
    FrameLayout second = content();
    FrameLayout third = content();
    // Raising the first window's root to z 5 places it after the second window (z 0), even though
    // it was created first.
    first.getRootView().setZ(5);
    FrameLayout clear = new FrameLayout(third.getContext());
    clear.setAlpha(0);
    third.addView(clear);
    // Two ad views share the first root and must produce one visit; third's only candidates are
    // invisible or under an alpha-0 parent; the last view is never attached to a window.
    View[] adViews = {child(first, 1, 0), child(first, 1, 0), child(second, 1, 0), child(third, 1, 0), child(clear, 1, 0), new View(first.getContext())};
    adViews[3].setVisibility(View.INVISIBLE);
    for(View adView : adViews) {
      m6 session = new m6();
      session.c = new WeakReference<>(adView);
      n6.add(session);
    }
    processor.iterateChildren(null, new JSONObject(), new tj3(false), false, true);
    // Third's root and the detached view are absent, and roots come in ascending z order.
    assertEquals(Arrays.asList(second.getRootView(), first.getRootView()), visited);
  }
}
