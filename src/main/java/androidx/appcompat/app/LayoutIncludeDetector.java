/*
 * Bundles many unrelated roles into one class: a kind code picks what the single field
 * mXmlParserStack holds, and each method casts that field back to the type it expects. The
 * possible holders include a protobuf field writer over a yu output, builders for several proto
 * messages, a screen-state processor for view trees, native-ad media content, an OkHttp callback,
 * a web-message listener, a byte-buffer digest source, a main-thread Handler, an RC4 key state and
 * a private gateway address choice. Callers must build an instance with the constructor or kind
 * code matching the methods they will use; any other method's cast throws ClassCastException. The
 * field is final and set once per constructor, so an instance never changes role.
 */
package androidx.appcompat.app;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.ax;
import ads_mobile_sdk.bd3;
import ads_mobile_sdk.bu0;
import ads_mobile_sdk.c72;
import ads_mobile_sdk.cq;
import ads_mobile_sdk.cu0;
import ads_mobile_sdk.d9;
import ads_mobile_sdk.dp0;
import ads_mobile_sdk.fs3;
import ads_mobile_sdk.g;
import ads_mobile_sdk.gn1;
import ads_mobile_sdk.it1;
import ads_mobile_sdk.j;
import ads_mobile_sdk.jp0;
import ads_mobile_sdk.k5;
import ads_mobile_sdk.m6;
import ads_mobile_sdk.n6;
import ads_mobile_sdk.nl0;
import ads_mobile_sdk.o11;
import ads_mobile_sdk.ob1;
import ads_mobile_sdk.oj0;
import ads_mobile_sdk.p11;
import ads_mobile_sdk.pj0;
import ads_mobile_sdk.pu0;
import ads_mobile_sdk.qu0;
import ads_mobile_sdk.sq;
import ads_mobile_sdk.su;
import ads_mobile_sdk.sy0;
import ads_mobile_sdk.te1;
import ads_mobile_sdk.tj3;
import ads_mobile_sdk.tx0;
import ads_mobile_sdk.v30;
import ads_mobile_sdk.vu0;
import ads_mobile_sdk.wd1;
import ads_mobile_sdk.wf1;
import ads_mobile_sdk.xu0;
import ads_mobile_sdk.yi1;
import ads_mobile_sdk.yn1;
import ads_mobile_sdk.yu;
import ads_mobile_sdk.yw;
import ads_mobile_sdk.zp;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.room.InvalidationLiveDataContainer;
import androidx.webkit.WebViewCompat;

import com.google.android.libraries.ads.mobile.sdk.common.VideoController;
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.DisplayOpenMeasurement;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaContent;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownServiceException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.chromium.support_lib_boundary.SpeculativeLoadingConfigBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import unnamed.AdUnitPatternBuilder;
import unnamed.AdapterConfigBuilder;
import unnamed.CommonUtils;
import unnamed.CorruptedDataException;
import unnamed.CoroutineLauncher;
import unnamed.EntryListBuilder;
import unnamed.Failures;
import unnamed.FieldWriter;
import unnamed.JsMessageHandler;
import unnamed.LabelBuilder;
import unnamed.MessageParser;
import unnamed.MessageSchema;
import unnamed.ProtoList;
import unnamed.ProtoMessage;
import unnamed.ProtoSerializer;
import unnamed.ReplyProxy;
import unnamed.ResponseContinuation;
import unnamed.SettingsBuilder;
import unnamed.TextBuilder;
import unnamed.UninitializedProtoException;
import unnamed.ViewStateProcessor;
import unnamed.ViewVisitor;
import unnamed.WebMessage;

public final class LayoutIncludeDetector implements FieldWriter, ProtoSerializer, DisplayOpenMeasurement, ViewStateProcessor, MediaContent, WebViewCompat.WebMessageListener, Callback, SpeculativeLoadingConfigBoundaryInterface {
  /**
   * Selects the branch in switch-based methods such as setValue, getList, addAllAdapters, getState
   * and iterateChildren; the constructors set it, and the one-argument typed constructors fix it
   * at 3, 5, 14, 20 or 22.
   */
  public final int kind;
  /**
   * Holds the single backing object for whatever role kind selects; despite its name it can be a
   * list, map, array, Handler, String, buffer, builder or callback target.
   */
  public final Object mXmlParserStack;

  /**
   * Unlisted kinds fall through to an ArrayDeque, so every kind gets a non-null value here.
   */
  public LayoutIncludeDetector(int kind) {
    this.kind = kind;
    if(kind == 9) {
      this.mXmlParserStack = new ArrayList<>();
    }
    else if(kind == 13) {
      this.mXmlParserStack = new int[2];
    }
    else if(kind == 21) {
      this.mXmlParserStack = new HashMap<>();
    }
    else if(kind == 25) {
      // Kind 25 builds a Handler on the main looper that is created async, so its messages are not
      // held back by sync barriers.
      Looper mainLooper = Looper.getMainLooper();
      Handler handler;
      // From API 28, Handler.createAsync is public; below that the hidden three-argument
      // constructor is reached by reflection with async set to true.
      if(Build.VERSION.SDK_INT >= 28) {
        handler = Handler.createAsync(mainLooper);
      }
      else {
        try {
          handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(mainLooper, null, Boolean.TRUE);
        }
        catch(IllegalAccessException | InstantiationException | NoSuchMethodException e) {
          Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
          handler = new Handler(mainLooper);
        }
        catch(InvocationTargetException e) {
          Throwable cause = e.getCause();
          if(cause instanceof RuntimeException) {
            throw (RuntimeException)cause;
          }
          if(cause instanceof Error) {
            throw (Error)cause;
          }
          throw new RuntimeException(cause);
        }
      }
      this.mXmlParserStack = handler;
    }
    else if(kind == 26) {
      // Picks the first gateway candidate whose private range is not used by a local interface.
      ArrayList<String> candidates = new ArrayList<>();
      // List order sets priority: the earliest candidate that survives the interface scan becomes
      // the stored gateway.
      candidates.add("10.0.0.1");
      candidates.add("172.16.0.1");
      candidates.add("192.168.0.1");
      candidates.add("169.254.1.1");
      try {
        // Only IPv4 addresses are checked, and each local address removes at most one candidate.
        for(NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
          for(InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
            if(address instanceof Inet4Address) {
              String hostAddress = address.getHostAddress();
              if(hostAddress.startsWith("10.")) {
                candidates.remove("10.0.0.1");
              }
              else if(hostAddress.length() >= 6 && hostAddress.substring(0, 6).compareTo("172.16") >= 0 && hostAddress.substring(0, 6).compareTo("172.31") <= 0) {
                candidates.remove("172.16.0.1");
              }
              else if(hostAddress.startsWith("192.168")) {
                candidates.remove("192.168.0.1");
              }
            }
          }
        }
      }
      catch(Exception e) {
        // Interfaces unavailable: all candidates stay.
      }
      // The fourth candidate is never removed by the scan above.
      if(candidates.size() > 0) {
        this.mXmlParserStack = candidates.get(0);
      }
      else {
        this.mXmlParserStack = "172.16.0.1";
      }
    }
    else {
      this.mXmlParserStack = new ArrayDeque<>();
    }
  }

  /**
   * Kind 20 wraps a yu output and stores this writer in output.a, so the output can refer back to
   * the writer that feeds it; a null output fails at once with NullPointerException naming output.
   */
  public LayoutIncludeDetector(yu output) {
    this.kind = 20;
    if(output == null) {
      throw new NullPointerException("output");
    }
    this.mXmlParserStack = output;
    output.a = this;
  }

  public LayoutIncludeDetector(ViewGroup viewGroup) {
    this.kind = 22;
    // Kind 22 keeps only the group's overlay, not the group.
    this.mXmlParserStack = viewGroup.getOverlay();
  }

  public LayoutIncludeDetector(InternalNativeAd internalNativeAd) {
    this.kind = 14;
    this.mXmlParserStack = internalNativeAd;
  }

  public LayoutIncludeDetector(Object value, int kind) {
    this.kind = kind;
    this.mXmlParserStack = value;
  }

  public LayoutIncludeDetector(ByteBuffer byteBuffer) {
    this.kind = 5;
    // slice makes a view starting at the buffer's current position, so offsets in updateDigests
    // and the capacity in size are relative to that point and ignore the caller's later position
    // changes.
    this.mXmlParserStack = byteBuffer.slice();
  }

  // RC4 key schedule over the given key.
  public LayoutIncludeDetector(byte[] key) {
    // After this constructor the field holds a 256-byte permutation.
    this.kind = 3;
    this.mXmlParserStack = new byte[0x100];
    for(int index = 0; index < 0x100; ++index) {
      ((byte[])this.mXmlParserStack)[index] = (byte)index;
    }
    int swapIndex = 0;
    for(int index = 0; index < 0x100; ++index) {
      byte current = ((byte[])this.mXmlParserStack)[index];
      // The key is reused cyclically: with a 5-byte key, index 7 uses key byte 2; an empty key
      // would cause a division by zero in the modulo.
      swapIndex = (swapIndex + current + key[index % key.length]) & 0xFF;
      ((byte[])this.mXmlParserStack)[index] = ((byte[])this.mXmlParserStack)[swapIndex];
      ((byte[])this.mXmlParserStack)[swapIndex] = current;
    }
  }

  @Override
  public final InternalNativeAd a() {
    return (InternalNativeAd)this.mXmlParserStack;
  }

  @Override
  public final Object getProto() {
    return (ProtoMessage)this.mXmlParserStack;
  }

  @Override
  public final Object readFrom(FileInputStream fileInputStream) {
    try {
      // The stored message only supplies its parser; the parsed result is a new cu0 read from the
      // stream.
      MessageParser parser = ((cu0)this.mXmlParserStack).i();
      nl0 registry = nl0.a();
      su input = new su(fileInputStream);
      cu0 message = cu0.a(((bu0)parser).a, input, registry);
      input.a(0);
      // This check throws yi1 inside the try block, so a message with unset required fields is
      // also reported as CorruptedDataException, the same as bytes that fail to parse.
      if(!cu0.a_4(message)) {
        throw new yi1(new UninitializedProtoException().getMessage());
      }
      return message;
    }
    catch(yi1 e) {
      throw new CorruptedDataException("Cannot read proto.", e);
    }
  }

  public final void setOption(int value) {
    au0 builder = (SettingsBuilder)this.mXmlParserStack;
    builder.b();
    cq message = (cq)builder.b;
    // The 0x80 bit is ORed into the flags read through cq.f before the value is stored, so any
    // other flag bits already set are kept.
    cq.h(message, cq.f(message) | 0x80);
    cq.g(message, value);
  }

  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    ((yu)this.mXmlParserStack).a(fieldNumber, value);
  }

  public final void writeBytes(int fieldNumber, sq value) throws IOException {
    ((yu)this.mXmlParserStack).b(fieldNumber, value);
  }

  /**
   * Doubles go through the same 64-bit fixed path as writeFixed64 by passing their raw IEEE bits,
   * so NaN payloads are kept as they are.
   */
  public final void writeDouble(int fieldNumber, double value) throws IOException {
    ((yu)this.mXmlParserStack).d(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    ((yu)this.mXmlParserStack).e(fieldNumber, value);
  }

  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    ((yu)this.mXmlParserStack).d(fieldNumber, value);
  }

  /**
   * Floats go through the 32-bit fixed path as raw IEEE bits; the parameter order here is value
   * first, unlike the other write methods.
   */
  public final void writeFloat(float value, int fieldNumber) throws IOException {
    ((yu)this.mXmlParserStack).e(fieldNumber, Float.floatToRawIntBits(value));
  }

  /**
   * Wire type 3 (start group) is written before and 4 (end group) after the fields that the schema
   * writes back through this same writer, so nested fields land between the two tags.
   */
  public final void writeGroup(int fieldNumber, MessageSchema schema, Object value) throws IOException {
    yu output = (yu)this.mXmlParserStack;
    output.g(fieldNumber, 3);
    schema.writeTo(value, this);
    output.g(fieldNumber, 4);
  }

  public final void writeInt32(int fieldNumber, int value) throws IOException {
    ((yu)this.mXmlParserStack).f(fieldNumber, value);
  }

  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    ((yu)this.mXmlParserStack).h(fieldNumber, value);
  }

  public final void writeInt64(int fieldNumber, long value) throws IOException {
    ((yu)this.mXmlParserStack).e(fieldNumber, value);
  }

  /**
   * Wire type 2 is length-delimited, so the size returned by the message's a(schema) must be
   * written before schema.writeTo emits the body through this writer.
   */
  public final void writeMessage(int fieldNumber, MessageSchema schema, Object value) throws IOException {
    g message = (g)value;
    yu output = (yu)this.mXmlParserStack;
    output.g(fieldNumber, 2);
    output.m(message.a(schema));
    schema.writeTo(message, this);
  }

  public final void writeSFixed64(int fieldNumber, long value) throws IOException {
    ((yu)this.mXmlParserStack).d(fieldNumber, value);
  }

  /**
   * ZigZag encoding: value >> 31 is all ones for negatives, so -1 becomes 1, 1 becomes 2 and -2
   * becomes 3, keeping small negative numbers small before the unsigned path.
   */
  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    ((yu)this.mXmlParserStack).h(fieldNumber, value >> 0x1F ^ value << 1);
  }

  public final void writeSInt64(int fieldNumber, long value) throws IOException {
    ((yu)this.mXmlParserStack).e(fieldNumber, yu.b(value));
  }

  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    ((yu)this.mXmlParserStack).e(fieldNumber, value);
  }

  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    ((yu)this.mXmlParserStack).e(fieldNumber, value);
  }

  /**
   * The list argument is ignored; the value goes straight into the builder's message.
   */
  public final void addAdapter(oj0 list, yw value) {
    au0 builder = (EntryListBuilder)this.mXmlParserStack;
    builder.b();
    ((ax)builder.b).a(value);
  }

  public final void addAllEntries(oj0 list, ArrayList values) {
    au0 builder = (AdapterConfigBuilder)this.mXmlParserStack;
    builder.b();
    yn1 message = (yn1)builder.b;
    // When the list's a flag is false, the message is first given a copy from
    // CommonUtils.mutableCopy, and the values are then added to the list read again from the
    // message, so they go into that copy.
    ProtoList entries = yn1.g(message);
    if(!((j)entries).a) {
      yn1.o(message, CommonUtils.mutableCopy(entries));
    }
    au0.a(values, yn1.g(message));
  }

  public final void writeEnum(int fieldNumber, int value) throws IOException {
    ((yu)this.mXmlParserStack).f(fieldNumber, value);
  }

  /**
   * Kind 1 appends to the adapter list of a yn1 message; any other kind appends to the pattern
   * list of a d9 message, using the same copy-before-add step.
   */
  public final void addAllAdapters(oj0 list, ArrayList values) {
    Object target = this.mXmlParserStack;
    switch(this.kind) {
      case 1: {
        au0 builder = (AdapterConfigBuilder)target;
        builder.b();
        yn1 message = (yn1)builder.b;
        ProtoList adapters = yn1.b(message);
        if(!((j)adapters).a) {
          yn1.h(message, CommonUtils.mutableCopy(adapters));
        }
        au0.a(values, yn1.b(message));
        return;
      }
      default: {
        au0 builder = (AdUnitPatternBuilder)target;
        builder.b();
        d9 message = (d9)builder.b;
        ProtoList patterns = d9.b(message);
        if(!((j)patterns).a) {
          d9.f(message, CommonUtils.mutableCopy(patterns));
        }
        au0.a(values, d9.b(message));
        return;
      }
    }
  }

  @Override
  public final void writeTo(Object value, FileOutputStream fileOutputStream) throws IOException {
    ((g)value).a(fileOutputStream);
  }

  /**
   * When the map's a flag is false, the message first gets the map returned by b() from it, and
   * extras are then put into the map read again through yn1.f; keys already present are
   * overwritten.
   */
  public final void putAllExtras(pj0 map, LinkedHashMap extras) {
    au0 builder = (AdapterConfigBuilder)this.mXmlParserStack;
    builder.b();
    yn1 message = (yn1)builder.b;
    gn1 current = yn1.f(message);
    if(!current.a) {
      yn1.m(message, current.b());
    }
    yn1.f(message).putAll(extras);
  }

  /**
   * The kind picks the builder: 2 for a label, 10 for settings, and any other kind for text.
   */
  public final void setValue(String s) {
    Object target = this.mXmlParserStack;
    switch(this.kind) {
      case 2: {
        au0 builder = (LabelBuilder)target;
        builder.b();
        ((v30)builder.b).b(s);
        return;
      }
      case 10: {
        au0 builder = (SettingsBuilder)target;
        builder.b();
        ((cq)builder.b).b(s);
        return;
      }
      default: {
        au0 builder = (TextBuilder)target;
        builder.b();
        ((zp)builder.b).b(s);
        return;
      }
    }
  }

  /**
   * Kinds 1 and the default wrap their lists in unmodifiable views, so callers cannot change the
   * builder's message through the returned oj0.
   */
  public final oj0 getList() {
    Object target = this.mXmlParserStack;
    switch(this.kind) {
      case 1: {
        List adapters = Collections.unmodifiableList(yn1.b((yn1)((AdapterConfigBuilder)target).b));
        return new oj0(adapters);
      }
      case 4: {
        ob1 entries = ((EntryListBuilder)target).e();
        return new oj0(entries);
      }
      default: {
        List patterns = Collections.unmodifiableList(d9.b((d9)((AdUnitPatternBuilder)target).b));
        return new oj0(patterns);
      }
    }
  }

  /**
   * The field is read as a two-level map, outer key to attribute name to float array; NaN is
   * returned when the key or name is missing, the array is null or the array is empty, otherwise
   * the first element.
   */
  public final float getFloat(Object key, String name) {
    HashMap values = (HashMap)this.mXmlParserStack;
    if(!values.containsKey(key)) {
      return Float.NaN;
    }
    HashMap attributes = (HashMap)values.get(key);
    if(attributes != null && attributes.containsKey(name)) {
      float[] floats = (float[])attributes.get(name);
      if(floats == null) {
        return Float.NaN;
      }
      if(floats.length > 0) {
        return floats[0];
      }
    }
    return Float.NaN;
  }

  // Prefix value for the chosen gateway address.
  public final int getPrefixLength() {
    String gateway = (String)this.mXmlParserStack;
    // Each candidate maps to its own fixed prefix value: the first candidate gives 8, the second
    // 12, the third 16 and the fourth 24; any other string gives 0.
    return gateway.compareTo("10.0.0.1") == 0 ? 8
        : gateway.compareTo("172.16.0.1") == 0 ? 12
        : gateway.compareTo("192.168.0.1") == 0 ? 16
        : gateway.compareTo("169.254.1.1") == 0 ? 24 : 0;
  }

  // Address next to the chosen gateway address.
  public final String getPeerAddress() {
    String gateway = (String)this.mXmlParserStack;
    // Returns the host numbered 2 in the same range as the gateway chosen by the kind-26
    // constructor, or null for a string that is not one of the four candidates.
    return gateway.compareTo("10.0.0.1") == 0 ? "10.0.0.2"
        : gateway.compareTo("172.16.0.1") == 0 ? "172.16.0.2"
        : gateway.compareTo("192.168.0.1") == 0 ? "192.168.0.2"
        : gateway.compareTo("169.254.1.1") == 0 ? "169.254.1.2" : null;
  }

  public final JSONObject getState(View view) {
    switch(this.kind) {
      // Kind 13 reports the view's screen position and size; a null view gives an all-zero
      // rectangle, and the shared int[2] is overwritten on each call.
      case 13: {
        JSONObject state;
        if(view == null) {
          state = c72.a(0, 0, 0, 0);
        }
        else {
          int width = view.getWidth();
          int height = view.getHeight();
          int[] location = (int[])this.mXmlParserStack;
          view.getLocationOnScreen(location);
          state = c72.a(location[0], location[1], width, height);
        }
        return state;
      }
      default: {
        JSONObject state = c72.a(0, 0, 0, 0);
        int outputState;
        // When bd3.a() is not 1, state 2 is used without reading CommonUtils.audioOutputState.
        if(bd3.a() != 1) {
          outputState = 2;
        }
        else {
          outputState = CommonUtils.audioOutputState;
        }
        if(outputState == 0) {
          throw null;
        }
        try {
          // noOutputDevice is true only for output state 1.
          state.put("noOutputDevice", outputState == 1);
        }
        catch(JSONException e) {
          Log.e("OMIDLIB", "Error with setting output device status", e);
        }
        return state;
      }
    }
  }

  public final void iterateChildren(View view, JSONObject state, ViewVisitor visitor, boolean sortByZ, boolean nested) {
    switch(this.kind) {
      // Kind 13 visits the direct children of a ViewGroup and ignores other views; with sortByZ
      // the children are grouped by their Z value and visited from lowest to highest.
      case 13:
        if(view instanceof ViewGroup) {
          ViewGroup group = (ViewGroup)view;
          if(sortByZ) {
            HashMap<Float, ArrayList<View>> childrenByZ = new HashMap<>();
            for(int index = 0; index < group.getChildCount(); ++index) {
              View child = group.getChildAt(index);
              ArrayList<View> sameZ = childrenByZ.get(child.getZ());
              if(sameZ == null) {
                sameZ = new ArrayList<>();
                childrenByZ.put(child.getZ(), sameZ);
              }
              sameZ.add(child);
            }
            ArrayList<Float> levels = new ArrayList<>(childrenByZ.keySet());
            Collections.sort(levels);
            // Children sharing a Z value stay in child-index order, because each list was filled
            // in index order.
            for(Float level : levels) {
              for(View child : childrenByZ.get(level)) {
                ((tj3)visitor).a(child, this, state, nested);
              }
            }
          }
          else {
            for(int index = 0; index < group.getChildCount(); ++index) {
              View child = group.getChildAt(index);
              ((tj3)visitor).a(child, this, state, nested);
            }
          }
        }
        return;
      default: {
        // Visible root views of the tracked ad views, ordered by Z.
        ArrayList<View> roots = new ArrayList<>();
        // With no n6 registry there are no roots, so the visitor is never called.
        n6 registry = n6.c;
        if(registry != null) {
          Collection<m6> entries = Collections.unmodifiableCollection(registry.b);
          // Identity comparison is used here, so each root view is kept once even when several
          // tracked ads share a window.
          IdentityHashMap<View, View> seenRoots = new IdentityHashMap<>(entries.size() * 2 + 3);
          for(m6 entry : entries) {
            View adView = entry.c.get();
            if(adView != null) {
              boolean visible = false;
              // A view counts as visible only if it is attached and shown, and no view from itself
              // up to the top of the parent chain has alpha 0; the walk ends when the parent is
              // not a View.
              if(adView.isAttachedToWindow() && adView.isShown()) {
                View current = adView;
                while(current != null) {
                  if(current.getAlpha() == 0.0f) {
                    break;
                  }
                  ViewParent parent = current.getParent();
                  current = parent instanceof View ? (View)parent : null;
                }
                visible = current == null;
              }
              if(visible) {
                View rootView = adView.getRootView();
                if(rootView != null && !seenRoots.containsKey(rootView)) {
                  seenRoots.put(rootView, rootView);
                  float rootZ = rootView.getZ();
                  int insertAt;
                  // Insertion sort by ascending Z, placed after roots with equal Z: with Zs [0, 2]
                  // and a new root at 1, the scan passes 2, stops at 0 and inserts at index 1,
                  // giving [0, 1, 2].
                  for(insertAt = roots.size(); insertAt > 0; --insertAt) {
                    if(!(roots.get(insertAt - 1).getZ() > rootZ)) {
                      break;
                    }
                  }
                  roots.add(insertAt, rootView);
                }
              }
            }
          }
        }
        for(View rootView : roots) {
          // The default kind gives the visitor the processor stored in the field rather than this
          // instance, so that processor handles the root views.
          ViewStateProcessor processor = (ViewStateProcessor)this.mXmlParserStack;
          ((tj3)visitor).a(rootView, processor, state, nested);
        }
        return;
      }
    }
  }

  public final void updateDigests(MessageDigest[] digests, long offset, int length) {
    ByteBuffer chunk;
    // Locking the shared buffer keeps the limit, position and slice steps of concurrent callers
    // from interleaving.
    synchronized((ByteBuffer)this.mXmlParserStack) {
      // The limit goes first: a position past the previous call's limit would throw.
      ((Buffer)this.mXmlParserStack).limit((int)offset + length);
      ((Buffer)this.mXmlParserStack).position((int)offset);
      // The slice has its own position, so the shared buffer is free for other callers once the
      // lock is released.
      chunk = ((ByteBuffer)this.mXmlParserStack).slice();
    }
    // Each digest consumes the slice, so its position is reset to 0 first; for example, offset 100
    // and length 50 feed the same 50 bytes to every digest.
    for(int index = 0; index < digests.length; ++index) {
      ((Buffer)chunk).position(0);
      digests[index].update(chunk);
    }
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    String message;
    // UnknownServiceException becomes a vu0 with the exception's message, or a fixed text when
    // that message is null; every other IOException becomes a qu0 tagged NETWORK_ERROR.
    pu0 result = e instanceof UnknownServiceException
        ? new vu0((message = e.getMessage()) == null ? "Non-retryable OkHttp network error" : message, e)
        : new qu0(e, wd1.NETWORK_ERROR, null, 4);
    ((ResponseContinuation)this.mXmlParserStack).resume(result, new o11((RealCall)call));
  }

  @Override
  public final void onResponse(Call call, Response response) {
    ((ResponseContinuation)this.mXmlParserStack).resume(new xu0(response), new p11((RealCall)call));
  }

  @Override
  public final void onPostMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) {
    InvalidationLiveDataContainer container = (InvalidationLiveDataContainer)this.mXmlParserStack;
    // Type 0 is the only message type accepted here.
    message.checkType(0);
    String data = message.data;
    try {
      // The payload must be JSON with a string method and an object data; if either is missing,
      // the JSONException is logged and the handler is not called.
      JSONObject json = new JSONObject(data);
      String method = json.getString("method");
      JSONObject payload = json.getJSONObject("data");
      ((JsMessageHandler)container.mDatabase).onMessage(method, payload);
    }
    catch(JSONException e) {
      Log.e("OMIDLIB", "Error parsing JS message", e);
    }
  }

  @Override
  public final int getMaxPrefetches() {
    Failures.raise(this.mXmlParserStack);
    throw null;
  }

  @Override
  public final int getMaxPrerenders() {
    Failures.raise(this.mXmlParserStack);
    throw null;
  }

  @Override
  public final int getPrefetchTTLSeconds() {
    Failures.raise(this.mXmlParserStack);
    throw null;
  }

  @Override
  public final VideoController getVideoController() {
    return ((InternalNativeAd)this.mXmlParserStack).o().d;
  }

  @Override
  public final float getAspectRatio() {
    // Ratio lookup order: an explicit nonzero info.s, then the video's ratio, then the set
    // drawable, then the media source size, then the image info's width and height, then the image
    // info's drawable, and 0 if none gives a value.
    te1 content = ((InternalNativeAd)this.mXmlParserStack).o();
    it1 info = content.a;
    float ratio = info.s;
    if(ratio == 0.0f) {
      sy0 video = info.l;
      if(video != null) {
        // Video fields are read while holding the lock on video.f.
        synchronized(video.f) {
          ratio = video.h;
        }
      }
      else {
        Drawable image = content.b;
        float width;
        float height;
        if(image == null) {
          tx0 mediaSource = info.j;
          if(mediaSource != null) {
            fs3 size = mediaSource.e();
            int sizeHeight = size.c;
            // A media size with height 0 or less is skipped, so the division by its height cannot
            // divide by zero; 1280 by 720 gives about 1.78.
            if(sizeHeight > 0) {
              width = size.b;
              height = sizeHeight;
              return width / height;
            }
          }
          wf1 imageInfo = info.f;
          Float infoRatio;
          if(imageInfo != null) {
            int infoWidth = imageInfo.d;
            float computed;
            int infoHeight;
            // Width or height of -1 means unknown; a computed ratio of 0 is treated like a missing
            // one, so the search moves on to the drawable.
            if(infoWidth != -1 && (infoHeight = imageInfo.e) != -1) {
              computed = (float)infoWidth / infoHeight;
            }
            else {
              computed = 0.0f;
            }
            infoRatio = computed;
          }
          else {
            infoRatio = null;
          }
          if(infoRatio != null && infoRatio.floatValue() != 0.0f) {
            return infoRatio;
          }
          if(imageInfo != null) {
            Drawable fallbackImage = imageInfo.a;
            if(fallbackImage != null && fallbackImage.getIntrinsicWidth() != -1 && fallbackImage.getIntrinsicHeight() != -1) {
              return (float)fallbackImage.getIntrinsicWidth() / fallbackImage.getIntrinsicHeight();
            }
          }
        }
        else if(image.getIntrinsicWidth() != -1 && image.getIntrinsicHeight() != -1) {
          width = image.getIntrinsicWidth();
          height = image.getIntrinsicHeight();
          return width / height;
        }
        ratio = 0.0f;
      }
    }
    return ratio;
  }

  @Override
  public final float getCurrentTime() {
    sy0 video = ((InternalNativeAd)this.mXmlParserStack).o().a.l;
    if(video != null) {
      // The video's current time is read while holding the lock on video.f; without a video the
      // result is 0.
      synchronized(video.f) {
        return video.g;
      }
    }
    return 0.0f;
  }

  @Override
  public final float getDuration() {
    sy0 video = ((InternalNativeAd)this.mXmlParserStack).o().a.l;
    if(video != null) {
      // The duration is read while holding the same lock; without a video the result is 0.
      synchronized(video.f) {
        return video.c;
      }
    }
    return 0.0f;
  }

  @Override
  public final boolean getHasVideoContent() {
    return ((InternalNativeAd)this.mXmlParserStack).o().e;
  }

  @Override
  public final Drawable getMainImage() {
    te1 content = ((InternalNativeAd)this.mXmlParserStack).o();
    // The drawable in content.c wins; otherwise the one from the image info is used, and null is
    // returned when neither exists.
    Drawable image = content.c;
    if(image == null) {
      wf1 imageInfo = content.a.f;
      if(imageInfo != null) {
        image = imageInfo.a;
      }
    }
    return image;
  }

  @Override
  public final void setMainImage(Drawable drawable) {
    te1 content = ((InternalNativeAd)this.mXmlParserStack).o();
    // Both slots are set, so getMainImage returns the new drawable and getAspectRatio measures it.
    content.b = drawable;
    content.c = drawable;
  }

  @Override
  public final void setView(View view) {
    // Work runs in a coroutine launched on the scope taken from jp0.h, so this returns before the
    // view is handled.
    CoroutineLauncher.launch(((jp0)this.mXmlParserStack).h, null, null, new k5((jp0)this.mXmlParserStack, view, null, 3), 3);
  }

  public final long size() {
    // The capacity of the slice taken in the constructor equals the bytes that were remaining when
    // it was made.
    return ((ByteBuffer)this.mXmlParserStack).capacity();
  }

  @Override
  public final void start() {
    // Launched on the same jp0.h scope as setView, so it also returns without waiting.
    CoroutineLauncher.launch(((jp0)this.mXmlParserStack).h, null, null, new dp0((jp0)this.mXmlParserStack, null, 0), 3);
  }
}
