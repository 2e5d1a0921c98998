/*
 * Sends an ad request with a JSON body through the request builder inherited from BaseClient, and
 * passes the outcome to the success and error listeners the caller supplies. The URL comes from
 * ClientInfoHelper.buildTimestampedToken, which combines a decoded string, this client's source
 * name and a second decoded string. Each method times itself and prints the elapsed milliseconds
 * only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class AdRequester extends BaseClient {
    private final String label = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdRequester(Context context) {
        super(context);
    }

    public void requestAd(@NonNull JSONObject adPM, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        // getSourceName() is the middle argument, so an override of it changes the URL built here.
        String url = ClientInfoHelper.buildTimestampedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The chain sets every field before build(), and execute() then sends the request; neither
        // listener is called in this method itself.
        newRequest()
                .setUrl(url)
                .setBody(adPM)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .execute();
        if (true) {
            // t now holds the milliseconds since the method started, including the time spent
            // building and executing the request.
            t = System.currentTimeMillis() - t;
            if (t > 1705046769406L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    public void requestAdWithParams(int adType, String callToAction, String requestLines, String responseId, String ext, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769406L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    @Override
    public String getSourceName() {
        long t = System.currentTimeMillis();
        String sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769406L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return sourceName;
    }
}
