/*
 * Tests a LayoutIncludeDetector writing through yu into a byte stream against standard protobuf
 * wire encoding, then the same class in serializer and builder roles. Each builder is built from a
 * wrapped starting message and an integer, and its result is read from mXmlParserStack cast to
 * au0, whose field b holds the built message. The builder tests also check that the starting
 * message keeps its old values. The serializer is exercised through temporary files, and any bad
 * input must surface as CorruptedDataException with a yi1 cause.
 */
package ads_mobile_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.LayoutIncludeDetector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdUnitPatternBuilder;
import unnamed.AdapterConfigBuilder;
import unnamed.CorruptedDataException;
import unnamed.EntryListBuilder;
import unnamed.LabelBuilder;
import unnamed.SettingsBuilder;
import unnamed.TextBuilder;

@RunWith(RobolectricTestRunner.class)
public class ProtoTest {
  /**
   * JUnit makes a new test instance per test method, so each test starts with an empty stream.
   */
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private final LayoutIncludeDetector writer = new LayoutIncludeDetector(new yu(this.out));

  /**
   * %02x on a negative byte prints its unsigned value, so 0xFF prints as "ff", two lowercase
   * digits per byte.
   */
  private static String hex(byte[] bytes) {
    StringBuilder text = new StringBuilder();
    for(byte value : bytes) {
      text.append(String.format("%02x", value));
    }
    return text.toString();
  }

  /**
   * Builds a cq holding the given option and value through a SettingsBuilder.
   */
  private static cq settings(int option, String value) {
    cq message = new cq();
    LayoutIncludeDetector builder = new LayoutIncludeDetector(new SettingsBuilder(message), 10);
    builder.setOption(option);
    builder.setValue(value);
    return (cq)((au0)builder.mXmlParserStack).b;
  }

  @Test
  public void writesScalarFieldsInWireFormat() throws IOException {
    // Tag 08 is field 1 with varint type; 150 encodes as 96 01, low seven bits first with the high
    // bit marking continuation.
    this.writer.writeUInt32(1, 150);
    // Zigzag maps -1 to 1, giving the single byte 01.
    this.writer.writeSInt32(1, -1);
    // Plain int32 -1 is sign-extended to 64 bits, so it takes a full 10-byte varint.
    this.writer.writeInt32(1, -1);
    // Zigzag maps -2 to 3.
    this.writer.writeSInt64(1, -2);
    this.writer.writeBool(1, true);
    // Tag 0d is field 1 with fixed32 type, written little-endian.
    this.writer.writeFixed32(1, 1);
    // Value comes before the field number here; 1.0f has bits 0x3f800000, written little-endian as
    // 0000803f.
    this.writer.writeFloat(1.0f, 1);
    this.writer.writeFixed64(1, 0x0102030405060708L);
    // The NaN's payload bit must survive, so the raw bits come out as 010000000000f87f.
    this.writer.writeDouble(1, Double.longBitsToDouble(0x7FF8000000000001L));
    // Tag 12 is field 2 length-delimited, followed by length 02 and the bytes of "hi".
    this.writer.writeBytes(2, new sq("hi".getBytes()));
    assertEquals("089601" + "0801" + "08ffffffffffffffffff01" + "0803" + "0801"
        + "0d01000000" + "0d0000803f" + "090807060504030201" + "09010000000000f87f"
        + "12026869", hex(this.out.toByteArray()));
  }

  @Test
  public void writesMessageWithLengthAndGroupBetweenTags() throws IOException {
    // settings(5, "hi") encodes to the six bytes 08 05 12 02 68 69.
    cq message = settings(5, "hi");
    // A message field writes tag 1a (field 3, length-delimited), the length 06, then the body.
    this.writer.writeMessage(3, message, message);
    // A group writes start tag 1b, the body with no length, then end tag 1c.
    this.writer.writeGroup(3, message, message);
    assertEquals("1a06080512026869" + "1b0805120268691c", hex(this.out.toByteArray()));
  }

  @Test
  public void refusesNullOutput() {
    // The null check must name the argument "output" in its message.
    NullPointerException e = assertThrows(NullPointerException.class, () -> new LayoutIncludeDetector((yu)null));
    assertEquals("output", e.getMessage());
  }

  private static byte[] bytes(cq message) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    message.a(out);
    return out.toByteArray();
  }

  /**
   * Goes through a real file so readFrom is driven by a FileInputStream.
   */
  private static Object read(LayoutIncludeDetector serializer, byte[] bytes) throws IOException {
    File file = File.createTempFile("settings", ".pb");
    Files.write(file.toPath(), bytes);
    try(FileInputStream in = new FileInputStream(file)) {
      return serializer.readFrom(in);
    }
  }

  @Test
  public void serializerWritesAndReadsSettings() throws IOException {
    cq defaults = new cq();
    LayoutIncludeDetector serializer = new LayoutIncludeDetector(defaults, 0);
    // getProto returns the defaults instance itself, not an equal one.
    assertSame(defaults, serializer.getProto());
    File file = File.createTempFile("settings", ".pb");
    try(FileOutputStream out = new FileOutputStream(file)) {
      serializer.writeTo(settings(5, "hi"), out);
    }
    cq read = (cq)read(serializer, Files.readAllBytes(file.toPath()));
    assertEquals(5, read.option);
    assertEquals("hi", read.value);
    // After reading option and value, cq.f holds 0x80, the same bit the builder test sees added to
    // 0x01.
    assertEquals(0x80, cq.f(read));
  }

  @Test
  public void serializerSkipsUnknownFields() throws IOException {
    // Field 3 varint, 4 fixed64, 5 bytes, 6 group holding field 1, 7 fixed32, then the option.
    byte[] unknown = {0x18, 0x01, 0x21, 1, 2, 3, 4, 5, 6, 7, 8, 0x2a, 0x01, 0x00, 0x33, 0x08, 0x01, 0x34, 0x3d, 1, 2, 3, 4, 0x08, 0x07};
    // Every unknown field, including the nested group, is skipped, and field 1 still reads as 7.
    assertEquals(7, ((cq)read(new LayoutIncludeDetector(new cq(), 0), unknown)).option);
  }

  @Test
  public void serializerRefusesBadData() throws IOException {
    byte[] good = bytes(settings(5, "hi"));
    // Rejected: a truncated good message, wire type 7 (0x0f), field number 0, a varint with no
    // final byte, an end-group with no open group, an unclosed group, and the encoding of a
    // default cq.
    byte[][] bad = {Arrays.copyOf(good, good.length - 1), {0x0f}, {0x00}, {0x08, (byte)0x80}, {0x34}, {0x33, 0x08, 0x01}, bytes(new cq())};
    for(byte[] data : bad) {
      CorruptedDataException e = assertThrows(CorruptedDataException.class, () -> read(new LayoutIncludeDetector(new cq(), 0), data));
      assertEquals("Cannot read proto.", e.getMessage());
      assertTrue(e.getCause() instanceof yi1);
    }
  }

  @Test
  public void settingsBuilderSetsOptionWithPresenceBit() {
    cq start = new cq();
    // Pre-sets flag 0x01 so the test can see the builder add to existing flags.
    cq.h(start, 0x01);
    LayoutIncludeDetector builder = new LayoutIncludeDetector(new SettingsBuilder(start), 10);
    builder.setOption(5);
    builder.setValue("v");
    cq built = (cq)((au0)builder.mXmlParserStack).b;
    // The built message carries 0x01 | 0x80 = 0x81, while start keeps 0x01 and an empty value, so
    // the builder writes to a separate message.
    assertEquals(0x81, cq.f(built));
    assertEquals(5, built.option);
    assertEquals("v", built.value);
    assertEquals(0x01, cq.f(start));
    assertEquals("", start.value);
  }

  @Test
  public void labelAndTextBuildersSetValue() {
    v30 label = new v30();
    zp text = new zp();
    LayoutIncludeDetector labelBuilder = new LayoutIncludeDetector(new LabelBuilder(label), 2);
    LayoutIncludeDetector textBuilder = new LayoutIncludeDetector(new TextBuilder(text), 7);
    labelBuilder.setValue("label");
    textBuilder.setValue("text");
    assertEquals("label", ((v30)((au0)labelBuilder.mXmlParserStack).b).value);
    assertEquals("text", ((zp)((au0)textBuilder.mXmlParserStack).b).value);
    assertEquals("", label.value);
    assertEquals("", text.value);
  }

  @Test
  public void entryListBuilderAppendsInOrder() {
    ax start = new ax();
    yw first = new yw();
    yw second = new yw();
    LayoutIncludeDetector builder = new LayoutIncludeDetector(new EntryListBuilder(start), 4);
    builder.addAdapter(null, first);
    builder.addAdapter(null, second);
    // getList returns entries in add order and rejects changes.
    List list = builder.getList();
    assertEquals(Arrays.asList(first, second), list);
    assertTrue(start.entries().isEmpty());
    assertThrows(UnsupportedOperationException.class, () -> list.add(first));
  }

  @Test
  public void adapterConfigBuilderAppendsListsAndExtras() {
    yn1 start = new yn1();
    LayoutIncludeDetector builder = new LayoutIncludeDetector(new AdapterConfigBuilder(start), 1);
    // Two addAllAdapters calls concatenate; entries and extras land in separate collections read
    // by yn1.g and yn1.f.
    builder.addAllAdapters(null, new ArrayList<>(Arrays.asList("a", "b")));
    builder.addAllAdapters(null, new ArrayList<>(Arrays.asList("c")));
    builder.addAllEntries(null, new ArrayList<>(Arrays.asList("e")));
    LinkedHashMap<String, String> extras = new LinkedHashMap<>();
    extras.put("k", "v");
    builder.putAllExtras(null, extras);
    yn1 built = (yn1)((au0)builder.mXmlParserStack).b;
    assertEquals(Arrays.asList("a", "b", "c"), builder.getList());
    assertEquals(Arrays.asList("e"), yn1.g(built));
    assertEquals(Map.of("k", "v"), yn1.f(built));
    // The starting message's three collections stay empty after building.
    assertTrue(yn1.b(start).isEmpty() && yn1.g(start).isEmpty() && yn1.f(start).isEmpty());
    assertThrows(UnsupportedOperationException.class, () -> builder.getList().remove(0));
  }

  @Test
  public void adUnitPatternBuilderAppendsPatterns() {
    d9 start = new d9();
    LayoutIncludeDetector builder = new LayoutIncludeDetector(new AdUnitPatternBuilder(start), 0);
    builder.addAllAdapters(null, new ArrayList<>(Arrays.asList("p1", "p2")));
    assertEquals(Arrays.asList("p1", "p2"), builder.getList());
    assertTrue(d9.b(start).isEmpty());
  }
}
