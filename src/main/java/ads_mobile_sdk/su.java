/*
 * Decodes protobuf wire data from an InputStream byte by byte. readTag stores each key in lastTag,
 * which the group check in a relies on; running out of input before a key yields 0, while running
 * out inside a field throws.
 */
package ads_mobile_sdk;

import java.io.IOException;
import java.io.InputStream;

// Protobuf input stream. Every read or format fault is reported as yi1.
public final class su {
  private final InputStream in;
  private int lastTag;

  public su(InputStream in) {
    this.in = in;
  }

  // Throws unless the last tag read equals tag; 0 is a clean end of input.
  public void a(int tag) throws yi1 {
    if(this.lastTag != tag) {
      throw new yi1("Protocol message end-group tag did not match expected tag.");
    }
  }

  public int readTag() throws yi1 {
    int first = this.read();
    if(first < 0) {
      return this.lastTag = 0;
    }
    this.lastTag = (int)this.varint(first);
    // Field number 0 is invalid; for example, key byte 0x02 gives field 0 with wire type 2.
    if(this.lastTag >>> 3 == 0) {
      throw new yi1("Protocol message contained an invalid tag (zero).");
    }
    return this.lastTag;
  }

  public long readVarint() throws yi1 {
    return this.varint(this.readByte());
  }

  public byte[] readBytes() throws yi1 {
    long length = this.readVarint();
    if(length < 0 || length > Integer.MAX_VALUE) {
      throw new yi1("Protocol message had an invalid length.");
    }
    return this.readRaw((int)length);
  }

  // Skips the field the tag starts; false for an end-group tag.
  public boolean skip(int tag) throws yi1 {
    // The low three bits pick the wire type: 0 varint, 1 eight bytes, 2 length-prefixed, 3 group
    // start, 4 group end, 5 four bytes.
    switch(tag & 7) {
      case 0:
        this.readVarint();
        return true;
      case 1:
        this.readRaw(8);
        return true;
      case 2:
        this.readBytes();
        return true;
      case 3:
        while(this.readTag() != 0 && this.skip(this.lastTag)) {
        }
        // The inner loop stops at an end-group key (skip returns false) or at end of input,
        // leaving that key in lastTag. The end key must be the start key plus one: start 0x0B
        // (field 1, type 3) needs end 0x0C, so running out (0) fails.
        this.a(tag + 1);
        return true;
      case 4:
        return false;
      case 5:
        this.readRaw(4);
        return true;
      default:
        throw new yi1("Protocol message tag had invalid wire type.");
    }
  }

  private long varint(int first) throws yi1 {
    long value = 0;
    // Seven bits per byte, lowest group first: the bytes 0xAC 0x02 give 0x2C | 2 << 7 = 300.
    for(int shift = 0, next = first; ; shift += 7, next = this.readByte()) {
      // Shifts 0 through 63 allow ten bytes; an eleventh continuation byte fails.
      if(shift > 63) {
        throw new yi1("CodedInputStream encountered a malformed varint.");
      }
      value |= (long)(next & 0x7F) << shift;
      if(next < 0x80) {
        return value;
      }
    }
  }

  private int readByte() throws yi1 {
    int next = this.read();
    if(next < 0) {
      throw truncated();
    }
    return next;
  }

  private byte[] readRaw(int length) throws yi1 {
    byte[] bytes;
    try {
      // Read in chunks, so a garbled length does not allocate it all up front.
      bytes = this.in.readNBytes(length);
    }
    catch(IOException e) {
      throw new yi1(e.getMessage());
    }
    if(bytes.length < length) {
      throw truncated();
    }
    return bytes;
  }

  private int read() throws yi1 {
    try {
      return this.in.read();
    }
    catch(IOException e) {
      throw new yi1(e.getMessage());
    }
  }

  private static yi1 truncated() {
    return new yi1("While parsing a protocol message, the input ended unexpectedly.");
  }
}
