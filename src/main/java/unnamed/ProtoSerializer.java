package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

// Reads and writes a stored proto message.
public interface ProtoSerializer {
  Object getProto();

  Object readFrom(FileInputStream input);

  void writeTo(Object value, FileOutputStream output) throws IOException;
}
