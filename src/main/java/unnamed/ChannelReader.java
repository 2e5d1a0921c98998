/*
 * Reads channel data stored in an APK. readFileText fetches a string stored under a fixed block
 * id, and readChannelMap parses it as a flat JSON object into a string map. readChannelInfo splits
 * the channel entry out into a ParamEntry along with the remaining pairs, and a missing payload or
 * a JSON error gives null.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelReader {
  public static final String CHANNEL_KEY = "channel";

  private ChannelReader() {
  }

  public static ParamEntry readChannelInfo(File apkFile) {
    Map<String, String> channelMap = readChannelMap(apkFile);
    if (channelMap == null) {
      return null;
    }
    String channel = channelMap.get(CHANNEL_KEY);
    // Removing the key keeps the channel out of the extra map; if the key is absent, channel is
    // null and the whole map is passed on.
    channelMap.remove(CHANNEL_KEY);
    return new ParamEntry(channel, channelMap);
  }

  // reads the payload stored in the APK under the channel block id
  public static String readFileText(File file) {
    return ApkIdValueReader.getIdValueString(file, 1903654775);
  }

  public static Map<String, String> readChannelMap(File file) {
    try {
      String text = readFileText(file);
      if (text == null) {
        return null;
      }

      JSONObject json = new JSONObject(text);
      Iterator keys = json.keys();
      Map<String, String> result = new HashMap<>();

      while (keys.hasNext()) {
        String key = keys.next().toString();
        // A value that getString cannot return as a string throws JSONException, and then the
        // whole map becomes null.
        result.put(key, json.getString(key));
      }

      return result;
    } catch (JSONException e) {
      e.printStackTrace();
      return null;
    }
  }
}
