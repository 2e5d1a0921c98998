package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.base.net.YGServerError;

import java.io.InputStream;
import java.util.Collections;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The request layer against the stand-in server: envelopes to results and errors, and retries. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    private StandInServer server;
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The app's protobuf request as ProtoRequest.createRequest makes it, handed to the app's request queue. */
    private void sendGlobalConfigRequest(RetryPolicy retryPolicy) {
        Application app = RuntimeEnvironment.getApplication();
        ProtoRequest.ProtoNetRequest<GlobalConfigBeanPb.Resp> request = new ProtoRequest.ProtoNetRequest<>(
                Request.Method.POST, server.url() + "/", null,
                GlobalConfigBeanPb.Req.newBuilder().setOperationCount(3).build(),
                GlobalConfigBeanPb.Resp.getDefaultInstance(), false, results::add, results::add);
        request.setRetryPolicy(retryPolicy != null ? retryPolicy : new RetryPolicy(10000, 1, 1.0F));
        RequestManager.getRequestQueue(app).add(request);
    }

    private Object next() throws InterruptedException {
        Object result = results.poll(20, TimeUnit.SECONDS);
        assertTrue("no answer delivered", result != null);
        return result;
    }

    @Test
    public void protobufEnvelopeCodeZeroDeliversTheMessageAndOtherCodesAServerError() throws Exception {
        server.give("/", StandInServer.proto(0, null, GlobalConfigBeanPb.Resp.newBuilder().setBidCacheTime(5)
                .addClosePositionList("p1").build()));
        server.give("/", StandInServer.proto(7, "closed", null));

        sendGlobalConfigRequest(null);
        GlobalConfigBeanPb.Resp resp = (GlobalConfigBeanPb.Resp) next();
        assertEquals(5, resp.getBidCacheTime());
        assertEquals("p1", resp.getClosePositionList(0));
        // the request body is the protobuf message the caller built
        assertEquals(3, GlobalConfigBeanPb.Req.parseFrom(server.received().get(0).body).getOperationCount());

        sendGlobalConfigRequest(null);
        YGServerError error = (YGServerError) next();
        assertEquals(7, error.getErrorCode());
        assertEquals("closed", error.getMessage());
    }

    @Test
    public void aTimedOutRequestIsSentAgainAsItsRetryPolicySays() throws Exception {
        server.give("/", request -> {
            Thread.sleep(1500);
            return StandInServer.proto(0, null, GlobalConfigBeanPb.Resp.getDefaultInstance());
        });
        server.give("/", StandInServer.proto(0, null, GlobalConfigBeanPb.Resp.newBuilder().setBidCacheLimit(9).build()));
        sendGlobalConfigRequest(new RetryPolicy(500, 1, 1f));
        assertEquals(9, ((GlobalConfigBeanPb.Resp) next()).getBidCacheLimit());
        assertEquals(2, server.received().size());

        server.give("/", request -> {
            Thread.sleep(1500);
            return StandInServer.proto(0, null, GlobalConfigBeanPb.Resp.getDefaultInstance());
        });
        sendGlobalConfigRequest(new RetryPolicy(500, 0, 1f));
        assertTrue(next() instanceof TimeoutError);
    }

    /** A strategy table the server answers with an error status (here 404, no answer given) is a failed download. */
    @Test
    public void aStrategyTableDownloadAnsweredWithAnErrorStatusFails() throws Exception {
        AdStrategyManager.getInstance().requestConfig("table-404", server.url() + "/table", new ResultCallback3<String>() {
            @Override
            public void onSuccess(String path) {
                results.add("downloaded");
            }

            @Override
            public void onError(String message) {
                results.add("failed");
            }
        });
        assertEquals("failed", next());
    }

    @Test
    public void jsonEnvelopeCodeOtherThanTheExpectedOneIsAServerError() throws Exception {
        // the envelope's field names are hidden in this build, so code, message and data share one name
        server.give("/", StandInServer.json(new JSONObject().put("", 5).toString(), true));
        Application app = RuntimeEnvironment.getApplication();
        RequestManager.getRequestQueue(app).add(new JsonRequest2.JsonStringRequest(Request.Method.POST,
                server.url() + "/", new JSONObject().put("k", "v"), "", true, results::add, results::add, 0));
        YGServerError error = (YGServerError) next();
        assertEquals(5, error.getErrorCode());
        // the body travels Convert-encoded
        assertEquals("{\"k\":\"v\"}", server.received().get(0).convertDecoded());
    }

    /** A JSON API request made with a method and no body, as a GET is, is sent and answered. */
    @Test
    public void aJsonApiRequestWithoutABodyIsSent() throws Exception {
        RequestManager.getRequestQueue(RuntimeEnvironment.getApplication()).add(
                new JsonApiRequest(Request.Method.GET, server.url() + "/", null, results::add, results::add));
        next();
    }

    /** A server's HTTP date (RFC 1123) is read as GMT on a device in another time zone. */
    @Test
    public void anHttpDateIsReadAsGmtInAnyTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals(784111777000L, DateUtils.parseHttpDate("Sun, 06 Nov 1994 08:49:37 GMT").getTime());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** An array holding another array, added or copied in, writes the inner one as an array, compact, indented or joined. */
    @Test
    public void aNestedArrayIsWrittenAsAnArray() throws Exception {
        JsonArray nested = new JsonArray().add(new JsonArray().add("a")).add("b");
        assertEquals("[[\"a\"],\"b\"]", nested.toString());
        assertEquals("[\n [\n  \"a\"\n ],\n \"b\"\n]", nested.toJsonString(1));
        assertEquals("[\"a\"]|\"b\"", nested.join("|"));
        JsonArray inner = new JsonArray().add("a");
        assertEquals("[[\"a\"]]", new JsonArray(Collections.singletonList(inner)).toString());
        assertEquals("[[\"a\"]]", new JsonArray(new JsonArray[]{inner}).toString());
    }

    /** A value that overwrites a parameter of the URL is encoded, as an added one is, and splits into no other. */
    @Test
    public void anOverwrittenQueryParameterIsNotSplitByItsValue() {
        String url = UrlParamUtils.addQueryParams("http://localhost/p?a=1", Collections.singletonMap("a", "x&b=2"));
        assertNull(Uri.parse(url).getQueryParameter("b"));
    }

    /** With the cache forced, a web resource the proxy's cache holds is fetched from the server again once it is cleared. */
    @Test
    public void aWebResourceIsFetchedAgainAfterTheWebCacheIsCleared() throws Exception {
        WebCacheProxy proxy = WebCacheProxy.getInstance();
        proxy.setConfig(new WebCacheConfig.Builder(RuntimeEnvironment.getApplication()));
        proxy.setDebugMode(true);
        server.give("/logo.png", new StandInServer.Answer(200, new byte[]{1, 2, 3}));
        server.give("/logo.png", new StandInServer.Answer(200, new byte[]{1, 2, 3}));
        try (InputStream in = proxy.interceptRequest(server.url() + "/logo.png").getData()) {
            in.readAllBytes();
        }
        proxy.clearCache();
        try (InputStream in = proxy.interceptRequest(server.url() + "/logo.png").getData()) {
            in.readAllBytes();
        }
        assertEquals(2, server.received().size());
    }

    /** With the device info cached, a request's info built without a context is an empty object, as it is uncached. */
    @Test
    public void cachedDeviceInfoWithoutAContextIsAnEmptyObject() {
        assertEquals(0, DeviceInfoHelper.getCachedDeviceInfo(null, false, true).length());
    }
}
