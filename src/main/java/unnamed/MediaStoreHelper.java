/*
 * Looks up and inserts rows in the MediaStore images and downloads collections through the
 * application's ContentResolver, which it fetches from AppHelper on every call. Each find method
 * queries its collection, reads the long in column 0 of the first row as the item id, and appends
 * it to the collection URI. Each insert method runs that same query first and inserts a new row
 * only when the lookup comes back empty, so a repeat call returns the existing entry instead of
 * adding a second one. deleteDownload feeds the result of findDownload into a delete. The class
 * needs API level 29, where MediaStore.Downloads first exists.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * 媒体库相关辅助方法
 */
@RequiresApi(api = 29)
public class MediaStoreHelper {

    /**
     * Found ids are appended to the same collection URI they were queried from, so a returned URI
     * always points into the matching collection.
     */
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    public static void deleteDownload(String displayName) {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        Uri uri = findDownload(displayName);
        // Nothing is deleted when the lookup finds no row. The delete passes no where clause, so
        // it acts only on the single item URI.
        if (uri != null) {
            contentResolver.delete(uri, null, null);
        }
    }

    public static Uri findImage(String displayName) {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        Cursor cur = contentResolver.query(imagesUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        Uri uri = null;
        // A null cursor and an empty cursor both leave uri null. moveToFirst also positions the
        // cursor on the row that getLong(0) reads.
        if (cur != null && cur.moveToFirst()) {
            uri = ContentUris.withAppendedId(imagesUri, cur.getLong(0));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        // The cursor is closed on both the found and the not-found paths.
        if (cur != null) {
            cur.close();
        }
        return uri;
    }

    public static Uri insertImage(String displayName, String mime, String path) {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        Cursor cur = contentResolver.query(imagesUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        Uri uri = null;
        if (cur != null && cur.moveToFirst()) {
            uri = ContentUris.withAppendedId(imagesUri, cur.getLong(0));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cur != null) {
            cur.close();
        }
        // An existing match short-circuits the insert, so the values below are written only when
        // the lookup found nothing.
        if (uri != null) {
            return uri;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mime);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ContentResolver.insert returns the new item URI, or null when the provider does not
        // accept the row.
        return contentResolver.insert(imagesUri, values);
    }

    public static Uri findDownload(String displayName) {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        Cursor cur = contentResolver.query(downloadsUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        Uri uri = null;
        if (cur != null && cur.moveToFirst()) {
            uri = ContentUris.withAppendedId(downloadsUri, cur.getLong(0));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cur != null) {
            cur.close();
        }
        return uri;
    }

    public static Uri insertDownload(String displayName, String mime, String path, String relativePath) {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        Cursor cur = contentResolver.query(downloadsUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        Uri uri = null;
        if (cur != null && cur.moveToFirst()) {
            uri = ContentUris.withAppendedId(downloadsUri, cur.getLong(0));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cur != null) {
            cur.close();
        }
        if (uri != null) {
            return uri;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mime);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        // Here the fourth value is the caller's relativePath, while insertImage stores a fixed
        // decoded value in that position.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), relativePath);
        return contentResolver.insert(downloadsUri, values);
    }

}
