/*
 * Builds a set of string settings from a key/value map in the constructor and exposes them through
 * getters. Three map entries are copied by matching their keys. The value stored in domains is
 * then split on a separator, and each piece is matched by prefix: the prefix is removed,
 * normalizeValue optionally trims the rest, and the result lands in url, path, scheme or query.
 * Every method times its own body and prints the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ConfigParser {
    /**
     * name, domains and token are copied straight from the map; url, path, scheme and query are
     * derived from pieces of domains.
     */
    private String url;
    private String domains;
    private String name;
    private String token;
    private String path;

    private String scheme;

    private String query;

    public ConfigParser(Map<String, String> map, boolean encrypt) {
        // A null map leaves every field null.
        if (map == null) {
            return;
        }

        // Each key is tested against the branches in order, so the first matching branch wins and
        // a key feeds at most one field.
        for (String key : map.keySet()) {
            if (android.text.TextUtils.equals(key, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                this.name = map.get(key);
                continue;
            } else if (android.text.TextUtils.equals(key, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                this.domains = map.get(key);
                continue;
            } else if (android.text.TextUtils.equals(key, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                this.token = map.get(key);
                continue;
            }
        }

        // With no domains entry, the empty array skips the loop and leaves url, path, scheme and
        // query null. Pieces are handled in order, so a later piece with the same prefix
        // overwrites the earlier value.
        String[] _tempDomains = domains == null ? new String[0] : domains.split(StringDecoder.decode(new byte[] { 11 }, new byte[] {}));
        for (String d : _tempDomains) {
            if (d.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                // The first prefix test that matches decides the field, so each piece sets at most
                // one value.
                this.url = normalizeValue(stripPrefix(StringDecoder.decode(new byte[] {}, new byte[] {}), d), encrypt);
            } else if (d.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                this.path = normalizeValue(stripPrefix(StringDecoder.decode(new byte[] {}, new byte[] {}), d), encrypt);
            } else if (d.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                this.scheme = normalizeValue(stripPrefix(StringDecoder.decode(new byte[] {}, new byte[] {}), d), encrypt);
            } else if (d.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {})))
                this.query = normalizeValue(
                        stripPrefix(StringDecoder.decode(new byte[] {}, new byte[] {}), d),
                        encrypt
                );
        }
    }

    private String stripPrefix(String prefix, String target) {
        // Measures wall-clock milliseconds around the work and prints them with a label only above
        // the threshold; the same pattern wraps every method below.
        long startTs = System.currentTimeMillis();
        // Assumes target begins with prefix, as the caller checked with startsWith; only prefix's
        // length is used, so a 3-character prefix on "abcdef" gives "def".
        String s = target.substring(prefix.length(), target.length());
        long result = System.currentTimeMillis() - startTs;
        if (result > 1705046768779L) {
            System.out.println(Long.toString(result) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    private String normalizeValue(String value, boolean encrypt) {
        // When requested, trims a leading marker and a single trailing character
        long startTs = System.currentTimeMillis();
        // Returns the input unchanged when encrypt is false or the value is null or empty, so
        // missing settings pass through as null.
        if (!encrypt || TextUtils.isEmpty(value)) {
            long result = System.currentTimeMillis() - startTs;
            if (result > 1705046768779L) {
                System.out.println(Long.toString(result) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return value;
        }

        if (value.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            // replaceFirst treats the marker as a regular expression and removes its first match.
            value = value.replaceFirst(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        }
        if (value.endsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            // Drops exactly one character whatever the suffix length; a 7-character value ending
            // in the suffix becomes its first 6 characters.
            value = value.substring(0, value.length() - 1);
        }

        long result = System.currentTimeMillis() - startTs;
        if (result > 1705046768779L) {
            System.out.println(Long.toString(result) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    /**
     * Each getter returns the field as the constructor left it, null when its key or prefix was
     * absent; the timing wrapper does not alter the value.
     */
    public String getUrl() {
        long startTs = System.currentTimeMillis();
        String s = url;
        long result = System.currentTimeMillis() - startTs;
        if (result > 1705046768779L) {
            System.out.println(Long.toString(result) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    public String getName() {
        long startTs = System.currentTimeMillis();
        String s = name;
        long result = System.currentTimeMillis() - startTs;
        if (result > 1705046768779L) {
            System.out.println(Long.toString(result) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    public String getPath() {
        long startTs = System.currentTimeMillis();
        String s = path;
        long result = System.currentTimeMillis() - startTs;
        if (result > 1705046768779L) {
            System.out.println(Long.toString(result) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    public String getToken() {
        long startTs = System.currentTimeMillis();
        String s = token;
        long result = System.currentTimeMillis() - startTs;
        if (result > 1705046768779L) {
            System.out.println(Long.toString(result) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    /**
     * Returns the raw string as read from the map, before it was split into pieces.
     */
    public String getDomains() {
        long startTs = System.currentTimeMillis();
        String s = domains;
        long result = System.currentTimeMillis() - startTs;
        if (result > 1705046768779L) {
            System.out.println(Long.toString(result) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    public String getScheme() {
        long startTs = System.currentTimeMillis();
        String s = scheme;
        long result = System.currentTimeMillis() - startTs;
        if (result > 1705046768779L) {
            System.out.println(Long.toString(result) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    public String getQuery() {
        long startTs = System.currentTimeMillis();
        String s = query;
        long result = System.currentTimeMillis() - startTs;
        if (result > 1705046768779L) {
            System.out.println(Long.toString(result) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    @Override
    public String toString() {
        long startTs = System.currentTimeMillis();
        // Joins scheme, name, token and domains between fixed labels; null fields appear as the
        // text "null", and url, path and query are not included.
        String s = StringDecoder.decode(new byte[] {}, new byte[] {}) + scheme + StringDecoder.decode(new byte[] {}, new byte[] {}) + name + StringDecoder.decode(new byte[] {}, new byte[] {}) + token + StringDecoder.decode(new byte[] {}, new byte[] {}) + domains + StringDecoder.decode(new byte[] {}, new byte[] {});
        long res = System.currentTimeMillis() - startTs;
        if (res > 1705046768779L) {
            System.out.println(Long.toString(res) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }
}
