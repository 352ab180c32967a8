/*
 * Each test builds LayoutIncludeDetector from a differently shaped argument and checks one
 * behaviour: filtering web messages, getters that throw, the RC4 key schedule, digesting ranges of
 * a byte buffer, choosing a gateway range, float attribute lookup and a main-thread handler.
 * Several tests read internal state from mXmlParserStack, whose type depends on the constructor
 * used, so the casts must match the constructor.
 */
package ads_mobile_sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.LayoutIncludeDetector;
import androidx.room.InvalidationLiveDataContainer;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsMessageHandler;
import unnamed.WebMessage;

@RunWith(RobolectricTestRunner.class)
public class SmallRolesTest {
  @Test
  public void webMessageListenerCallsHandlerOnlyForValidMessages() {
    List<String> calls = new ArrayList<>();
    JsMessageHandler handler = (method, data) -> calls.add(method + data);
    LayoutIncludeDetector listener = new LayoutIncludeDetector(new InvalidationLiveDataContainer(handler), 0);
    // Cases are a valid message, text that is not JSON, a message missing method, and data that is
    // not an object; only the first reaches the handler, which gets method plus the JSON text of
    // data.
    for(String text : new String[] {"{\"method\":\"m\",\"data\":{\"a\":1}}", "not json", "{\"data\":{}}", "{\"method\":\"m\",\"data\":1}"}) {
      listener.onPostMessage(null, new WebMessage(text, 0), null, true, null);
    }
    assertEquals(List.of("m{\"a\":1}"), calls);
    // A WebMessage with null text and type 1 throws instead of being ignored.
    assertThrows(IllegalStateException.class, () -> listener.onPostMessage(null, new WebMessage(null, 1), null, true, null));
  }

  @Test
  public void speculativeLoadingGettersRaise() {
    LayoutIncludeDetector config = new LayoutIncludeDetector("not supported here", 0);
    // Each getter throws UnsupportedOperationException carrying the string given to the
    // constructor.
    for(Runnable getter : new Runnable[] {config::getMaxPrefetches, config::getMaxPrerenders, config::getPrefetchTTLSeconds}) {
      assertEquals("not supported here", assertThrows(UnsupportedOperationException.class, getter::run).getMessage());
    }
  }

  @Test
  public void rc4KeyScheduleGivesPermutation() {
    // A three-byte key yields the 256-byte state held in mXmlParserStack; the key bytes 0x80 and
    // 0xFF check that key bytes are used as unsigned values.
    byte[] state = (byte[])new LayoutIncludeDetector(new byte[] {(byte)0x80, (byte)0xFF, 1}).mXmlParserStack;
    // From the schedule j = (j + S[i] + K[i mod 3]) mod 256 with swaps, key bytes 128, 255, 1.
    assertEquals(Arrays.asList(128, 34, 132, 6, 131, 121), Arrays.asList(state[0] & 0xFF, state[1] & 0xFF, state[2] & 0xFF, state[3] & 0xFF, state[128] & 0xFF, state[255] & 0xFF));
    // An empty key must raise ArithmeticException, the exception Java throws for integer modulo by
    // zero.
    assertThrows(ArithmeticException.class, () -> new LayoutIncludeDetector(new byte[0]));
  }

  @Test
  public void byteBufferSourceDigestsRanges() throws Exception {
    byte[] bytes = new byte[100];
    for(int index = 0; index < bytes.length; ++index) {
      bytes[index] = (byte)(index * 7);
    }
    ByteBuffer buffer = ByteBuffer.wrap(bytes);
    // With position 10, size is the 90 remaining bytes, and range offsets count from that
    // position.
    buffer.position(10);
    LayoutIncludeDetector source = new LayoutIncludeDetector(buffer);
    assertEquals(90, source.size());
    // Each pair is offset and length, covering the whole span, the last byte alone and a
    // zero-length range.
    for(int[] range : new int[][] {{5, 20}, {40, 10}, {0, 90}, {89, 1}, {3, 0}}) {
      MessageDigest[] digests = {MessageDigest.getInstance("SHA-256"), MessageDigest.getInstance("MD5")};
      source.updateDigests(digests, range[0], range[1]);
      byte[] slice = Arrays.copyOfRange(bytes, 10 + range[0], 10 + range[0] + range[1]);
      assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(slice), digests[0].digest());
      assertArrayEquals(MessageDigest.getInstance("MD5").digest(slice), digests[1].digest());
    }
    // Digesting must leave the buffer's position where it was.
    assertEquals(10, buffer.position());
  }

  @Test
  public void gatewayIsFirstUnusedRange() throws Exception {
    // The three private ranges are listed in order of preference; a range is dropped when any
    // local IPv4 address falls inside it.
    List<String> candidates = new ArrayList<>(List.of("10.0.0.1", "172.16.0.1", "192.168.0.1"));
    for(NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
      for(InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
        byte[] octets = address.getAddress();
        if(address instanceof Inet4Address) {
          // The mask 0xF0 accepts second octets 16 to 31, the 172.16/12 block; other addresses
          // remove "", which is absent, so nothing happens.
          candidates.remove(octets[0] == 10 ? "10.0.0.1" : octets[0] == (byte)172 && (octets[1] & 0xF0) == 16 ? "172.16.0.1"
              : octets[0] == (byte)192 && octets[1] == (byte)168 ? "192.168.0.1" : "");
        }
      }
    }
    // The link-local fallback goes last, so get(0) always exists even when all three private
    // ranges are in use.
    candidates.add("169.254.1.1");
    assertEquals(candidates.get(0), new LayoutIncludeDetector(26).mXmlParserStack);
    // Each row is gateway, expected prefix length and expected peer address, the gateway plus one;
    // an address outside the listed ranges gives 0 and null.
    String[][] rows = {{"10.0.0.1", "8", "10.0.0.2"}, {"172.16.0.1", "12", "172.16.0.2"}, {"192.168.0.1", "16", "192.168.0.2"}, {"169.254.1.1", "24", "169.254.1.2"}, {"127.0.0.1", "0", null}};
    for(String[] row : rows) {
      LayoutIncludeDetector gateway = new LayoutIncludeDetector(row[0], 26);
      assertEquals(Integer.parseInt(row[1]), gateway.getPrefixLength());
      assertEquals(row[2], gateway.getPeerAddress());
    }
  }

  @Test
  public void floatAttributesGiveFirstValueOrNaN() throws Exception {
    LayoutIncludeDetector floats = new LayoutIncludeDetector(21);
    HashMap<String, float[]> attributes = new HashMap<>();
    attributes.put("alpha", new float[] {0.5f, 0.7f});
    attributes.put("empty", new float[0]);
    attributes.put("none", null);
    ((HashMap)floats.mXmlParserStack).put("key", attributes);
    assertEquals(0.5f, floats.getFloat("key", "alpha"), 0);
    // A missing outer key, a missing attribute, an empty array and a null array each give NaN.
    for(String[] missing : new String[][] {{"other", "alpha"}, {"key", "beta"}, {"key", "empty"}, {"key", "none"}}) {
      assertTrue(Float.isNaN(floats.getFloat(missing[0], missing[1])));
    }
  }

  @Test
  public void mainThreadHandlerSendsAsynchronousMessages() throws Exception {
    Handler handler = (Handler)new LayoutIncludeDetector(25).mXmlParserStack;
    assertSame(Looper.getMainLooper(), handler.getLooper());
    Message message = handler.obtainMessage();
    handler.sendMessage(message);
    // The handler marks messages asynchronous itself; the test never calls setAsynchronous.
    assertTrue(message.isAsynchronous());
  }
}
