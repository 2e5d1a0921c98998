/*
 * Holds one mutable event with a name, tag, numeric value, timestamp and session id, and exposes
 * plain getters and setters. equals and hashCode both read all five fields through the getters,
 * and canEqual lets subclasses opt out of equality. Since every field is mutable and feeds
 * hashCode, changing a record after putting it in a hash-based collection makes it unfindable
 * there. toString joins the five fields with constant separators.
 */
package unnamed;

public class EventRecord {
    private String eventName;
    private String tag;
    private double value;
    private long timestamp;
    private String sessionId;

    /**
     * Accepts any EventRecord, including subclasses. equals calls it on the other object with this
     * as the argument. A subclass that overrides it to reject plain EventRecords keeps equality
     * symmetric in both directions.
     */
    public boolean canEqual(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = obj instanceof EventRecord;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = this.timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    /**
     * No validation is done. Null is stored as is and compared null-safely in equals and hashCode.
     */
    public void setEventName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.eventName = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any double is accepted. Because equals uses Double.compare, NaN equals NaN while 0.0 and
     * -0.0 are unequal.
     */
    public void setValue(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        this.value = d;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getEventName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.eventName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Checks run from cheapest to costliest: identity, type, the other side's canEqual, value,
     * timestamp, then the three strings. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        if (obj == this) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769204L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (!(obj instanceof EventRecord)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769204L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            EventRecord eventRecord = (EventRecord) obj;
            if (!eventRecord.canEqual(this)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769204L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(getValue(), eventRecord.getValue()) != 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769204L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (getTimestamp() != eventRecord.getTimestamp()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769204L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                // Each of the three string fields is matched null-safely: both null counts as
                // equal, and exactly one null counts as unequal.
                String eventName = getEventName();
                String eventName2 = eventRecord.getEventName();
                if (eventName == null) {
                    if (eventName2 != null) {
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769204L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!eventName.equals(eventName2)) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1705046769204L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                String tag = getTag();
                String tag2 = eventRecord.getTag();
                if (tag == null) {
                    if (tag2 != null) {
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769204L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!tag.equals(tag2)) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1705046769204L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                String sessionId = getSessionId();
                String sessionId2 = eventRecord.getSessionId();
                if (sessionId == null) {
                    if (sessionId2 != null) {
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769204L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!sessionId.equals(sessionId2)) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1705046769204L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769204L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long doubleToLongBits = Double.doubleToLongBits(getValue());
        long timestamp = getTimestamp();
        String eventName = getEventName();
        String tag = getTag();
        // Both longs are folded to an int by XORing their high and low 32 bits. For example,
        // timestamp 1L<<32 folds to 1.
        int hashCode = (((((((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + 59) * 59) + ((int) ((timestamp >>> 32) ^ timestamp))) * 59) + (eventName == null ? 43 : eventName.hashCode())) * 59) + (tag == null ? 43 : tag.hashCode())) * 59;
        String sessionId = getSessionId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hashCode + (sessionId == null ? 43 : sessionId.hashCode());
    }

    /**
     * Stored unchecked. A null value prints as "null" in toString.
     */
    public void setSessionId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sessionId = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSessionId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.sessionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public double getValue() {
        long currentTimeMillis = System.currentTimeMillis();
        double d = this.value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    /**
     * Any long is accepted, including negative values, and no unit is enforced here.
     */
    public void setTimestamp(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTag(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tag = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * The fields appear in a fixed order: name, tag, value, session id, timestamp. Null strings
     * print as "null" through string concatenation.
     */
    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + getEventName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769204L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
