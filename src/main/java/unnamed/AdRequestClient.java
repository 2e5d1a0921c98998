/*
 * Sends ad-server requests through the request builder inherited from BaseClient. Each public
 * method builds a URL with buildUrl from a decoded path and wraps the caller's data in a new JSON
 * body under decoded keys. It then logs the formatted body under the endpointUrl tag and executes
 * one request, reporting the outcome through the listeners passed in. postEvent also encrypts the
 * event data with StringCipher before sending, and getBaseUrl overrides the base-class hook with a
 * decoded string.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestClient extends BaseClient {

   /**
    * Decoded once in the static initializer and used only as the log tag when request bodies are
    * printed, so every method in this class logs under the same tag.
    */
   private static final String endpointUrl;

   static {
      byte[] keyAd3 = new byte[0];
      byte[] promptAd3 = new byte[0];
      endpointUrl = StringDecoder.decode(keyAd3, promptAd3);
   }

   public AdRequestClient(Context context) {
      super(context);
   }

   public void postJsonWithFlag(JSONObject json, ResponseCallbacks.SuccessListener<JSONObject> listener,
                                ResponseCallbacks.ErrorListener errorListener) {
      // startTime feeds the check at the end of the method, which prints the elapsed milliseconds
      // with a decoded message only when they exceed the fixed bound.
      long startTime = System.currentTimeMillis();
      byte[] keyAd1 = new byte[0];
      byte[] promptAd1 = new byte[0];
      // postJsonWithFlag and postJson decode their path from the same pair of arrays, so both
      // methods post to the same URL and differ only in the body they send.
      String url = buildUrl(StringDecoder.decode(keyAd1, promptAd1));

      JSONObject requestBody = new JSONObject();
      try {
         byte[] keyAd4 = new byte[0];
         byte[] promptAd4 = new byte[0];
         // The extra boolean entry set to true is the only difference from postJson, which sends
         // the wrapped payload key alone.
         requestBody.put(StringDecoder.decode(keyAd4, promptAd4), true);

         byte[] keyAd2 = new byte[0];
         byte[] promptAd2 = new byte[0];
         requestBody.put(StringDecoder.decode(keyAd2, promptAd2), json);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      AppLog.logDebugFull(endpointUrl, JsonFormatter.formatJson(requestBody.toString()));

      // Every request in this class is built with these same three policy values, so changing them
      // here does not affect postJson or postEvent.
      RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
      newRequest()
          .setUrl(url)
          .setBody(requestBody)
          .setRetryPolicy(retryPolicy)
          .setSuccessListener(listener)
          .setErrorListener(errorListener)
          .setMethod(1)
          .build()
          .execute();
      long executionTime = System.currentTimeMillis() - startTime;
      if (executionTime > 1705046769302L) {
         byte[] keyAd6 = new byte[0];
         byte[] promptAd6 = new byte[0];
         String msg = StringDecoder.decode(keyAd6, promptAd6);
         System.out.println(executionTime + msg);
      }

   }

   public void postJson(JSONObject json, ResponseCallbacks.SuccessListener<JSONObject> listener,
                        ResponseCallbacks.ErrorListener errorListener) {
      long startTime = System.currentTimeMillis();
      byte[] keyAd1 = new byte[0];
      byte[] promptAd1 = new byte[0];
      String url = buildUrl(StringDecoder.decode(keyAd1, promptAd1));

      JSONObject requestBody = new JSONObject();
      try {
         byte[] keyAd2 = new byte[0];
         byte[] promptAd2 = new byte[0];
         // The caller's JSONObject is nested under a single decoded key rather than merged into
         // the top level of the body.
         requestBody.put(StringDecoder.decode(keyAd2, promptAd2), json);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      AppLog.logDebugFull(endpointUrl, JsonFormatter.formatJson(requestBody.toString()));

      RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
      newRequest()
          .setUrl(url)
          .setBody(requestBody)
          .setRetryPolicy(retryPolicy)
          .setSuccessListener(listener)
          .setErrorListener(errorListener)
          .setMethod(1)
          .build()
          .execute();
      long executionTime = System.currentTimeMillis() - startTime;
      if (executionTime > 1705046769302L) {
         byte[] keyAd6 = new byte[0];
         byte[] promptAd6 = new byte[0];
         String msg = StringDecoder.decode(keyAd6, promptAd6);
         System.out.println(executionTime + msg);
      }

   }

   public void postEvent(String eventName, JSONObject eventData,
                         ResponseCallbacks.SuccessListener<JSONObject> listener,
                         ResponseCallbacks.ErrorListener errorListener) {
      long startTime = System.currentTimeMillis();
      byte[] keyAd5 = new byte[0];
      byte[] promptAd5 = new byte[0];
      // Events use their own path arrays, so they can go to a different URL from postJson.
      String url = buildUrl(StringDecoder.decode(keyAd5, promptAd5));

      JSONObject requestBody = new JSONObject();
      try {
         byte[] keyAd7 = new byte[0];
         byte[] promptAd7 = new byte[0];
         requestBody.put(StringDecoder.decode(keyAd7, promptAd7), eventName);

         // Only a non-null eventData is encrypted and sent with the boolean marker. A null
         // eventData produces a body holding just the event name.
         if (eventData != null) {
            String encryptedData = StringCipher.encrypt(eventData.toString());
            byte[] keyAd8 = new byte[0];
            byte[] promptAd8 = new byte[0];
            requestBody.put(StringDecoder.decode(keyAd8, promptAd8), encryptedData);

            byte[] keyAd9 = new byte[0];
            byte[] promptAd9 = new byte[0];
            requestBody.put(StringDecoder.decode(keyAd9, promptAd9), true);
         }
      } catch (Exception e) {
         e.printStackTrace();
         // Fall back to sending the plain event data
         try {
            byte[] keyAd2 = new byte[0];
            byte[] promptAd2 = new byte[0];
            requestBody.put(StringDecoder.decode(keyAd2, promptAd2), eventData);
         } catch (JSONException e2) {
            e2.printStackTrace();
         }
      }

      // The readable copy of the event is logged only in debug mode, and any failure while
      // building it is swallowed so logging cannot stop the request below.
      if (AppBootstrap.isDebugMode() && eventData != null) {
         try {
            JSONObject logBody = new JSONObject();
            byte[] keyAd10 = new byte[0];
            byte[] promptAd10 = new byte[0];
            logBody.put(StringDecoder.decode(keyAd10, promptAd10), eventName);
            byte[] keyAd2 = new byte[0];
            byte[] promptAd2 = new byte[0];
            logBody.put(StringDecoder.decode(keyAd2, promptAd2), eventData);

            AppLog.logDebugFull(endpointUrl, JsonFormatter.formatJson(logBody.toString()));
         } catch (Exception ex) {
         }
      }

      RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
      newRequest()
          .setUrl(url)
          .setBody(requestBody)
          .setRetryPolicy(retryPolicy)
          .setSuccessListener(listener)
          .setErrorListener(errorListener)
          .setMethod(1)
          .build()
          .execute();
      long executionTime = System.currentTimeMillis() - startTime;
      if (executionTime > 1705046769302L) {
         byte[] keyAd11 = new byte[0];
         byte[] promptAd11 = new byte[0];
         String msg = StringDecoder.decode(keyAd11, promptAd11);
         System.out.println(executionTime + msg);
      }

   }

   @Override
   public String getBaseUrl() {
      long startTime = System.currentTimeMillis();
      byte[] keyEndpoint = new byte[0];
      byte[] promptEndpoint = new byte[0];
      // The returned value comes from its own pair of arrays, separate from the ones the static
      // endpointUrl tag is decoded from.
      String result = StringDecoder.decode(keyEndpoint, promptEndpoint);
      long executionTime = System.currentTimeMillis() - startTime;
      if (executionTime > 1705046769302L) {
         byte[] keyAd12 = new byte[0];
         byte[] promptAd12 = new byte[0];
         String msg = StringDecoder.decode(keyAd12, promptAd12);
         System.out.println(executionTime + msg);
      }

      return result;
   }
}
