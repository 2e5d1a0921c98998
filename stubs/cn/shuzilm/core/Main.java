// Stand-in for the Shuzilm device-id SDK's Main (the SDK is not served by Maven Central); not the real SDK.
// No device service here: the ids it hands out are random ids made once per install and kept in the
// app's preferences, answered on the main thread like the SDK's asynchronous callbacks.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Main {
  private static final String PREFS = "shuzilm_stand_in";
  private static final Map<String, String> CONFIG = new HashMap<>();
  private static String appKey;

  private Main() {
  }

  public static void init(Context context, String key) {
    appKey = key;
  }

  public static void setConfig(String key, String value) {
    CONFIG.put(key, value);
  }

  public static void getOpenAnmsID(Context context, Listener listener) {
    answer(context, "open_anms_id", listener);
  }

  public static void getHMSOpenAnmsID(Context context, Listener listener) {
    answer(context, "hms_open_anms_id", listener);
  }

  public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
    answer(context, "query_id", listener);
  }

  private static void answer(Context context, String name, Listener listener) {
    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String id = prefs.getString(name, null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      prefs.edit().putString(name, id).apply();
    }
    final String result = id;
    new Handler(Looper.getMainLooper()).post(() -> listener.handler(result));
  }
}
