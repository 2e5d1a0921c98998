/*
 * Sends one analytics event for each ad show or impression. The three public methods pick the
 * event name and an optional id, and the private report method copies the ad's info into a JSON
 * properties object and passes it to SensorsAnalytics.trackEvent. Callers reach a single shared
 * instance through Companion.getInstance. The class holds no mutable state, so its calls need no
 * particular order.
 */
package com.syvetor.basis.statistics;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdComponent;
import unnamed.AdInfo2;
import unnamed.AppLog;
import unnamed.SensorsAnalytics;

/**
 * The framework's ad analytics: reports an ad component's show and impression as Sensors events,
 * through the app's {@link SensorsAnalytics#trackEvent(String, JSONObject)}.
 */
public class SensorsMustangAD {

    public static final Companion Companion = new Companion();

    private static final SensorsMustangAD INSTANCE = new SensorsMustangAD();

    private static final String TAG = "SensorsMustangAD";

    /** Kotlin-style access: {@code SensorsMustangAD.Companion.getInstance()}. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Unlike a static method, this getInstance is an instance method, so Java callers must go
         * through the Companion field.
         */
        public SensorsMustangAD getInstance() {
            return INSTANCE;
        }
    }

    public void reportAdShow(AdComponent ad) {
        report("ad_show", ad, null);
    }

    public void reportAdImpression(AdComponent ad) {
        report("ad_impression", ad, null);
    }

    public void reportAdShowWithId(AdComponent ad, String adId) {
        report("ad_show", ad, adId);
    }

    private void report(String event, AdComponent ad, String adId) {
        // A null ad, or an ad with no info, still sends the event, carrying only what adId
        // supplies.
        AdInfo2 info = ad != null ? ad.getAdInfo() : null;
        JSONObject properties = new JSONObject();
        try {
            if (info != null) {
                properties.put("ad_id", info.getAdId());
                properties.put("ad_source", info.getAdSource());
                properties.put("request_id", info.getRequestId());
                properties.put("price", info.getPrice());
            }
            // An explicit adId replaces the ad_id that came from the info, because put overwrites
            // the key. For example, info id A plus adId B sends ad_id B.
            if (adId != null) {
                properties.put("ad_id", adId);
            }
        } catch (JSONException e) {
            AppLog.logErrorMessage(TAG, e);
        }
        SensorsAnalytics.trackEvent(event, properties);
    }
}
