/*
 * Resolves a per-id string value and caches it process-wide. getOrLoad looks in a line-based store
 * on external storage for an entry "id + separator + value"; if none is found, it falls back to
 * DeviceInfo.getAndroidId and appends a new entry for later runs. queryProvider and readClipboard
 * read the same two-part "id, separator, value" shape from a content provider and from the
 * clipboard, returning the value only when the id part matches and an empty string otherwise.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValueReader {
    /**
     * Shared by all callers regardless of id: once set, getOrLoad returns it even when a different
     * id is passed. volatile makes the double-checked locking below publish it correctly.
     */
    private static volatile String cachedValue = null;

    private static final String separator = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getOrLoad(Context context, String id) {
        long startTime = System.currentTimeMillis();
        try{
            // The outer check avoids locking on the fast path, and the inner check stops two
            // threads from both reading and appending to the store.
            if (cachedValue == null) {
                synchronized (ValueReader.class) {
                    if (cachedValue == null) {
                        String key = id + separator;
                        String ids = FileUtils3.readTextFromExternal(context, storeKey);
                        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Matcher matcher = pattern.matcher(ids);
                        if (matcher.find()) {
                            String idStr = matcher.group();
                            if (!TextUtils.isEmpty(idStr)) {
                                // Newlines are removed because stored entries are
                                // newline-terminated; element [1] is the value after the first
                                // separator.
                                String[] array = idStr.replace("\n", "").split(separator);
                                if (array.length >= 2) {
                                    cachedValue = array[1];
                                }
                            }
                        }
                        // Nothing stored for this id yet: resolve the value and persist it
                        if (TextUtils.isEmpty(cachedValue)) {
                            cachedValue = DeviceInfo.getAndroidId(context);
                            if (!TextUtils.isEmpty(cachedValue)) {
                                FileUtils3.appendToExternalFile(context, storeKey, id + separator + cachedValue, "\n");
                            }
                        }
                    }
                }
                return cachedValue;
            }
            return cachedValue;
        } finally{
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705046769450L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    public static String queryProvider(Context context, String id) {
        long startTime = System.currentTimeMillis();
        try{
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This local shadows the static field, so this method neither reads nor changes the
            // shared cache.
            String cachedValue = "";
            Uri targetUri = Uri.withAppendedPath(uri, "");

            Cursor cursor = null;
            try {
                // Only the first row is used, and only if the cursor is non-null and non-empty; a
                // missing column throws, which the catch turns into an empty result.
                cursor = contentResolver.query(targetUri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String value = cursor.getString(columnIndex);
                    String[] result = value.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Exactly two parts are required, so a value containing the separator more
                    // than once is rejected.
                    if (result != null && result.length == 2) {
                        String preId = result[0];
                        if (!TextUtils.isEmpty(preId) && preId.equals(id)) {
                            cachedValue = result[1];
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path, including after an exception.
                if (cursor != null) {
                    cursor.close();
                }
            }

            return cachedValue;
        } finally{
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705046769450L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String readClipboard(Context context, String preId) {
        long startTime = System.currentTimeMillis();
        try{
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    // Only the first clip item's text is checked; non-text clips yield null text
                    // and fall through to the empty result.
                    ClipData.Item item = clipData.getItemAt(0);
                    CharSequence text = item.getText();
                    if (text != null) {
                        String[] result = text.toString().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (result != null && result.length == 2) {
                            String id = result[0];
                            if (!TextUtils.isEmpty(id) && id.equals(preId)) {
                                return result[1];
                            }
                        }
                    }
                }
            }

            // An empty string, not null, means nothing matched, the same convention queryProvider
            // uses.
            return "";
        } finally{
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705046769450L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
