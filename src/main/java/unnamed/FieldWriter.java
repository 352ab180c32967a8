package unnamed;

import ads_mobile_sdk.sq;

import java.io.IOException;

// The write methods that message schemas call.
public interface FieldWriter {
  void writeEnum(int fieldNumber, int value) throws IOException;

  void writeBytes(int fieldNumber, sq value) throws IOException;
}
