/*
 * Checks how the LayoutIncludeDetector OkHttp callback turns each outcome into a pu0 and resumes
 * the ResponseContinuation. A served response gives xu0 with a p11 handler, an IOException gives
 * qu0 with NETWORK_ERROR and a plain o11, and UnknownServiceException gives vu0. Each handler must
 * cancel the call it came with.
 */
package ads_mobile_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.LayoutIncludeDetector;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.UnknownServiceException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ResponseContinuation;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallbackTest {
  private final OkHttpClient client = new OkHttpClient();
  /**
   * The continuation completes it once, from OkHttp's callback thread.
   */
  private final CompletableFuture<pu0> result = new CompletableFuture<>();
  private Function1<Throwable, Unit> onCancellation;
  private final ResponseContinuation continuation = (value, handler) -> {
    this.onCancellation = handler;
    this.result.complete(value);
  };

  // Enqueues a call with the callback, then checks that the handler it hands on cancels the call.
  private pu0 enqueue(OkHttpClient client, String url) throws Exception {
    Call call = client.newCall(new Request.Builder().url(url).build());
    call.enqueue(new LayoutIncludeDetector(this.continuation, 0));
    // Ten seconds bounds the wait, so a callback that never resumes fails the test instead of
    // hanging it.
    pu0 value = this.result.get(10, TimeUnit.SECONDS);
    assertFalse(call.isCanceled());
    // o11 ignores the cause, so null is enough.
    this.onCancellation.invoke(null);
    assertTrue(call.isCanceled());
    return value;
  }

  private static int freePort() throws IOException {
    // Binding port 0 picks a free port; closing the socket leaves nothing listening there, so a
    // connection to it is refused.
    try(ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  @Test
  public void servedResponseResumesWithSuccess() throws Exception {
    try(MockWebServer server = new MockWebServer()) {
      server.enqueue(new MockResponse().setBody("ok"));
      xu0 success = (xu0)this.enqueue(this.client, server.url("/").toString());
      assertEquals(200, success.response.code());
      assertTrue(this.onCancellation instanceof p11);
      // Closes the body so the connection is released before the server shuts down.
      success.response.close();
    }
  }

  @Test
  public void ioFailureResumesWithNetworkError() throws Exception {
    qu0 error = (qu0)this.enqueue(this.client, "http://127.0.0.1:" + freePort() + "/");
    assertTrue(error.error instanceof IOException);
    assertEquals(wd1.NETWORK_ERROR, error.code);
    // An exact class check, so the p11 subclass would fail here.
    assertEquals(o11.class, this.onCancellation.getClass());
  }

  @Test
  public void unknownServiceResumesWithNonRetryableError() throws Exception {
    // OkHttp refuses cleartext http on a client limited to MODERN_TLS and fails with
    // UnknownServiceException.
    OkHttpClient tlsOnly = this.client.newBuilder().connectionSpecs(List.of(ConnectionSpec.MODERN_TLS)).build();
    vu0 error = (vu0)this.enqueue(tlsOnly, "http://127.0.0.1:" + freePort() + "/");
    assertTrue(error.error instanceof UnknownServiceException);
    assertEquals(error.error.getMessage(), error.message);
    CompletableFuture<pu0> silent = new CompletableFuture<>();
    // Calls onFailure directly with an exception that has no message, to reach the fixed fallback
    // text; the call itself is never run.
    new LayoutIncludeDetector((ResponseContinuation)(value, handler) -> silent.complete(value), 0)
        .onFailure(this.client.newCall(new Request.Builder().url("http://127.0.0.1/").build()), new UnknownServiceException());
    assertEquals("Non-retryable OkHttp network error", ((vu0)silent.get()).message);
  }
}
