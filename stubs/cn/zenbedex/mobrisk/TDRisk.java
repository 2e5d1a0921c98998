// Stand-in for the risk SDK's TDRisk (cn.zenbedex.mobrisk is not served by Maven Central); not the real SDK.
// The "black box" it hands out is the Base64 of a small JSON of what it was given and what the device says
// about itself (no risk service, no collection beyond that); null before initWithOptions.
package cn.zenbedex.mobrisk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class TDRisk {
  public static final String COUNTRY_CN = "cn";

  private static String blackBox;
  private static final List<TDRiskCallback> WAITING = new ArrayList<>();

  private TDRisk() {
  }

  public static void initWithOptions(Context context, Builder builder) {
    JSONObject json = new JSONObject();
    try {
      json.put("partner", builder.partnerCode);
      json.put("appKey", builder.appKey);
      json.put("country", builder.country);
      json.put("packages", builder.installPackageList);
      json.put("sensor", builder.sensor);
      json.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
      json.put("model", Build.MODEL);
      json.put("time", System.currentTimeMillis());
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    List<TDRiskCallback> callbacks;
    synchronized (TDRisk.class) {
      blackBox = Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
      callbacks = new ArrayList<>(WAITING);
      WAITING.clear();
    }
    for (TDRiskCallback callback : callbacks) {
      callback.onEvent(blackBox);
    }
  }

  public static synchronized String getBlackBox() {
    return blackBox;
  }

  /** Answers at once when initialised, else when initWithOptions finishes. */
  public static void getBlackBox(TDRiskCallback callback) {
    String value;
    synchronized (TDRisk.class) {
      value = blackBox;
      if (value == null) {
        WAITING.add(callback);
        return;
      }
    }
    callback.onEvent(value);
  }

  public static final class Builder {
    String partnerCode;
    String appKey;
    String country;
    boolean installPackageList = true;
    boolean sensor = true;

    public Builder partnerCode(String value) {
      partnerCode = value;
      return this;
    }

    public Builder appKey(String value) {
      appKey = value;
      return this;
    }

    public Builder country(String value) {
      country = value;
      return this;
    }

    public Builder disableInstallPackageList() {
      installPackageList = false;
      return this;
    }

    public Builder disableSensor() {
      sensor = false;
      return this;
    }
  }
}
