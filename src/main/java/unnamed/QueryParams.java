package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class QueryParams {
    private String urlC;
    private String platform;
    private String urlB;
    private String urlA;
    private String urlD;
    private String deviceId;
    private String params;

    public QueryParams(Map<String, String> map, boolean unwrap) {
        if (map == null) {
            return;
        }

        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                platform = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                deviceId = map.get(key);
            }
        }

        String[] parts = params.split(StringDecoder.decode(new byte[]{0xB}, new byte[]{}));
        for (String param : parts) {
            if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String value =
                        removeStartBy(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
                urlA = cleanValue(value, unwrap);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String value =
                        removeStartBy(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
                urlB = cleanValue(value, unwrap);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String value =
                        removeStartBy(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
                urlC = cleanValue(value, unwrap);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String value =
                        removeStartBy(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
                urlD = cleanValue(value, unwrap);
            }
        }
    }

    private String removeStartBy(String start, String content) {
        return content.substring(start.length(), content.length());
    }

    private String cleanValue(String value, boolean unwrap) {
        if (unwrap && !TextUtils.isEmpty(value)) {
            if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    public String getPlatform() {
        return urlA;
    }

    public String getUrlA() {
        return platform;
    }

    public String getUrlB() {
        return urlB;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getParams() {
        return params;
    }

    public String getUrlC() {
        return urlC;
    }

    public String getUrlD() {
        return urlD;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + urlC + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + params + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
