package unnamed;

import ads_mobile_sdk.su;
import ads_mobile_sdk.yi1;

import java.io.IOException;

public interface MessageSchema {
  void writeTo(Object message, FieldWriter writer) throws IOException;

  // Reads the field that tag starts into message; false when the field is not known.
  boolean mergeField(Object message, int tag, su input) throws yi1;

  // Whether the required fields are present.
  boolean isInitialized(Object message);
}
