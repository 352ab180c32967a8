package ads_mobile_sdk;

import unnamed.MessageParser;
import unnamed.MessageSchema;
import unnamed.ProtoMessage;

// Base of generated messages. Builders work on shallow copies.
public abstract class cu0 extends g implements ProtoMessage, Cloneable {
  // Parses start from a copy of this instance.
  public final MessageParser i() {
    return new bu0(this);
  }

  // Reads fields into a copy of the default instance until the input ends; unknown fields are skipped.
  public static cu0 a(cu0 defaultInstance, su input, nl0 registry) throws yi1 {
    cu0 message = defaultInstance.copy();
    MessageSchema schema = (MessageSchema)message;
    int tag;
    while((tag = input.readTag()) != 0 && (schema.mergeField(message, tag, input) || input.skip(tag))) {
    }
    return message;
  }

  public static boolean a_4(cu0 message) {
    return ((MessageSchema)message).isInitialized(message);
  }

  final cu0 copy() {
    try {
      return (cu0)this.clone();
    }
    catch(CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
