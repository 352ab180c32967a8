/*
 * The field writers emit the key field << 3 | wire type through g, then the value: a varint (type
 * 0), 8 or 4 bytes (types 1 and 5), or a length varint followed by the bytes (type 2).
 */
package ads_mobile_sdk;

import java.io.IOException;
import java.io.OutputStream;

import unnamed.FieldWriter;

// Protobuf output stream: writes tags and field values in the wire format straight to the stream.
public final class yu {
  public FieldWriter a;
  private final OutputStream out;

  public yu(OutputStream out) {
    this.out = out;
  }

  public static long b(long value) {
    // ZigZag maps signed values to unsigned so that small magnitudes stay short: 0→0, -1→1, 1→2,
    // -2→3.
    return value << 1 ^ value >> 63;
  }

  public void a(int field, boolean value) throws IOException {
    this.g(field, 0);
    this.out.write(value ? 1 : 0);
  }

  public void b(int field, sq value) throws IOException {
    this.g(field, 2);
    this.m(value.bytes.length);
    this.out.write(value.bytes);
  }

  public void d(int field, long value) throws IOException {
    this.g(field, 1);
    this.littleEndian(value, 8);
  }

  public void e(int field, int value) throws IOException {
    this.g(field, 5);
    this.littleEndian(value, 4);
  }

  public void e(int field, long value) throws IOException {
    this.g(field, 0);
    this.varint(value);
  }

  // Negative values are sign-extended, so they take ten bytes.
  public void f(int field, int value) throws IOException {
    this.e(field, (long)value);
  }

  public void g(int field, int wireType) throws IOException {
    this.m(field << 3 | wireType);
  }

  public void h(int field, int value) throws IOException {
    this.g(field, 0);
    this.m(value);
  }

  public void m(int value) throws IOException {
    // Treats the value as unsigned 32 bits, so a negative int takes five bytes rather than ten.
    this.varint(value & 0xFFFFFFFFL);
  }

  private void varint(long value) throws IOException {
    // Emits seven bits per byte, lowest first, with 0x80 set on all but the last byte; 300 gives
    // 0xAC 0x02.
    for(; (value & ~0x7FL) != 0; value >>>= 7) {
      this.out.write((int)value & 0x7F | 0x80);
    }
    this.out.write((int)value);
  }

  private void littleEndian(long value, int count) throws IOException {
    for(int index = 0; index < count; ++index) {
      // write keeps only the low byte of each shifted value, so the bytes go out lowest first.
      this.out.write((int)(value >> 8 * index));
    }
  }
}
