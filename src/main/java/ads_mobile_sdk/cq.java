/*
 * Settings message that is also its own schema, so writeTo, mergeField and isInitialized take the
 * message as an Object and cast it. Field 1 counts as present only while bit 0x80 of bits is set,
 * and field 2 is written only when its string is nonempty.
 */
package ads_mobile_sdk;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import unnamed.FieldWriter;
import unnamed.MessageSchema;

// Settings message: field 1 the option (required, presence bit 0x80), field 2 the value.
public final class cq extends cu0 implements MessageSchema {
  int bits;
  int option;
  String value = "";

  public static int f(cq message) {
    return message.bits;
  }

  public static void g(cq message, int option) {
    message.option = option;
  }

  public static void h(cq message, int bits) {
    message.bits = bits;
  }

  public void b(String value) {
    this.value = value;
  }

  @Override
  public void writeTo(Object message, FieldWriter writer) throws IOException {
    cq settings = (cq)message;
    if((settings.bits & 0x80) != 0) {
      writer.writeEnum(1, settings.option);
    }
    if(!settings.value.isEmpty()) {
      writer.writeBytes(2, new sq(settings.value.getBytes(StandardCharsets.UTF_8)));
    }
  }

  @Override
  public boolean mergeField(Object message, int tag, su input) throws yi1 {
    cq settings = (cq)message;
    // Tag 8 is field 1 with varint wire type (1 << 3 | 0); reading it also sets the presence bit.
    if(tag == 8) {
      settings.option = (int)input.readVarint();
      settings.bits |= 0x80;
      return true;
    }
    // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2).
    if(tag == 18) {
      settings.value = new String(input.readBytes(), StandardCharsets.UTF_8);
      return true;
    }
    return false;
  }

  @Override
  public boolean isInitialized(Object message) {
    return (((cq)message).bits & 0x80) != 0;
  }
}
