/*
 * Hooks OkHttp call lifecycle events and passes the request URL to a different TimerRegistry
 * method for each event. get() returns a factory whose create makes a fresh listener per call, so
 * the callUrl field belongs to a single call. callStart must come first because it sets callUrl,
 * and OkHttp fires it before every other event. Each handler also times its own body and prints
 * that duration with a decoded suffix only when it exceeds a fixed threshold.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class TimingEventListener extends EventListener {
    /**
     * Read by every handler after callStart. Until then it is null, and null would be what
     * TimerRegistry receives.
     */
    private String callUrl;

    public static Factory get() {

        // Times only the creation of the anonymous factory, following the same
        // print-over-threshold pattern as the handlers.
        long now = System.currentTimeMillis();
        Factory factory = new Factory() {

            @Override
            public EventListener create(Call call) {
                // create runs once per call, and each call receives its own listener instance.
                long now = System.currentTimeMillis();
                TimingEventListener eventListener = new TimingEventListener();
                long cost = System.currentTimeMillis() - now;
                // The elapsed milliseconds are printed only when they exceed this threshold.
                if (cost > 1705046769437L) {
                    System.out.println(cost + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                }
                return eventListener;
            }
        };
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return factory;
    }

    @Override
    public void callEnd(Call call) {

        long now = System.currentTimeMillis();
        super.callEnd(call);
        // On normal completion the URL goes to clear. callFailed sends it to stop instead, so a
        // call ends on one path or the other.
        TimerRegistry.clear(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {

        long now = System.currentTimeMillis();
        super.callFailed(call, ioe);
        // OkHttp fires this in place of callEnd when the call fails with an IOException.
        TimerRegistry.stop(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void callStart(Call call) {
        long now = System.currentTimeMillis();
        super.callStart(call);
        // The full URL string, query included, is the key for every later TimerRegistry call. Two
        // concurrent calls to the same URL therefore share a key.
        callUrl = call.request().url().toString();
        TimerRegistry.report(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {

        long now = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // A successful connect goes to pause. connectFailed below makes no registry call, and
        // OkHttp may try another route, firing connectStart again.
        TimerRegistry.pause(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {

        long now = System.currentTimeMillis();
        // Only the self-timing runs here. TimerRegistry is not told about failed connection
        // attempts.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {

        long now = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        // Fires only when a new connection is opened. A pooled connection skips connectStart, the
        // TLS events and connectEnd.
        TimerRegistry.begin(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {

        long now = System.currentTimeMillis();
        // Only the self-timing runs here. No registry call is made when a connection is acquired.
        super.connectionAcquired(call, connection);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {

        long now = System.currentTimeMillis();
        // Like connectionAcquired, it makes no registry call. OkHttp fires it after the response
        // body ends and before callEnd.
        super.connectionReleased(call, connection);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {

        long now = System.currentTimeMillis();
        super.dnsEnd(call, domainName, inetAddressList);
        // dnsEnd maps to resume. Like dnsStart, it fires only when a new connection needs a
        // lookup.
        TimerRegistry.resume(callUrl);

        long cost = System.currentTimeMillis() - now;
        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        long now = System.currentTimeMillis();
        super.dnsStart(call, domainName);
        // dnsStart maps to finish and is the first event after callStart when a fresh connection
        // is opened.
        TimerRegistry.finish(callUrl);

        long cost = System.currentTimeMillis() - now;
        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long now = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);
        // requestBodyEnd goes to mark, and byteCount is not forwarded.
        TimerRegistry.mark(callUrl);

        long cost = System.currentTimeMillis() - now;
        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void requestBodyStart(Call call) {

        long now = System.currentTimeMillis();
        super.requestBodyStart(call);
        // Request body events fire only for requests with a body, so commit and mark are skipped
        // for bodiless calls.
        TimerRegistry.commit(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {

        long now = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        // Headers ending maps to lapse. It follows reset and precedes any body events.
        TimerRegistry.lapse(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void requestHeadersStart(Call call) {

        long now = System.currentTimeMillis();
        super.requestHeadersStart(call);
        // requestHeadersStart goes to reset and is the first request-writing event on every call.
        TimerRegistry.reset(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {

        long now = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);
        // responseBodyEnd maps to dispose, and the byte count is dropped. connectionReleased and
        // callEnd follow.
        TimerRegistry.dispose(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void responseBodyStart(Call call) {

        long now = System.currentTimeMillis();
        super.responseBodyStart(call);
        // responseBodyStart goes to suspend and comes after the response headers are read.
        TimerRegistry.suspend(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {

        long now = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        // responseHeadersEnd maps to cancel. The Response object itself is not used.
        TimerRegistry.cancel(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void responseHeadersStart(Call call) {

        long now = System.currentTimeMillis();
        super.responseHeadersStart(call);
        // responseHeadersStart goes to halt and follows the request events.
        TimerRegistry.halt(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {

        long now = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        // secureConnectEnd maps to restart and fires only for TLS connections, after snapshot.
        TimerRegistry.restart(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void secureConnectStart(Call call) {

        long now = System.currentTimeMillis();
        super.secureConnectStart(call);
        // secureConnectStart goes to snapshot and falls between connectStart and connectEnd for
        // TLS connections.
        TimerRegistry.snapshot(callUrl);
        long cost = System.currentTimeMillis() - now;

        if (cost > 1705046769437L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }
}
