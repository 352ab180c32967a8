/*
 * Writes a message through a schema into a yu stream wrapped by LayoutIncludeDetector.
 */
package ads_mobile_sdk;

import androidx.appcompat.app.LayoutIncludeDetector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.MessageSchema;

// Base of all messages.
public abstract class g {
  // The serialized size, measured by writing.
  public final int a(MessageSchema schema) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    schema.writeTo(this, new LayoutIncludeDetector(new yu(out)));
    return out.size();
  }

  /**
   * Casts this to MessageSchema, so it works only for messages that are their own schema, as cq
   * is.
   */
  public final void a(OutputStream out) throws IOException {
    ((MessageSchema)this).writeTo(this, new LayoutIncludeDetector(new yu(out)));
  }
}
