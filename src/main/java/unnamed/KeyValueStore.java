/*
 * Keeps a small set of persisted values (strings, counters, timestamps, flags and a per-day
 * running total) in one PrefsStore2 and hands out a single shared KeyValueStore to read and write
 * them. Every key and the store's own name come from StringDecoder.decode, so the stored layout is
 * fixed by those decoded strings rather than by literals. Each public method wraps its work in the
 * same timing block, measuring wall-clock time and printing it with a decoded suffix only when it
 * passes a fixed limit. Some methods build on others: incrementCounter reads through getCounter
 * before writing, and addDailyCount packs a day and a total into one string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;

public class KeyValueStore {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static KeyValueStore instance;
    /**
     * The only backing store; it is assigned once in the constructor and used by each method
     * below.
     */
    private PrefsStore2 storage;
    private static boolean resetPending;

    private KeyValueStore() {
        // The store is built from whatever AppBootstrap.getApplication returns at the moment of
        // the first getInstance call.
        this.storage = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static KeyValueStore getInstance() {
        // This start time and the elapsed check after the work follow the same pattern in each
        // public method; only the work between them differs.
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new KeyValueStore();
        }
        KeyValueStore result = instance;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void clear() {
        long startTime = System.currentTimeMillis();
        // Resets two long entries and one int entry by writing zeros rather than removing them, so
        // later reads get an explicit 0.
        this.storage.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        this.storage.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        this.storage.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getString() {
        long startTime = System.currentTimeMillis();
        String result = this.storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getCounter() {
        long startTime = System.currentTimeMillis();
        int result = storage.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getIntValue() {
        long startTime = System.currentTimeMillis();
        int result = this.storage.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // The && short-circuits: contains runs only when the stored boolean is true, and both must
        // hold for a true result.
        boolean result = this.storage.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && this.storage.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasStamp() {
        long startTime = System.currentTimeMillis();
        // Only a strictly positive long counts here; for example, a stored -5 or 0 gives false.
        boolean result = this.storage.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})) > 0L;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void incrementCounter() {
        long startTime = System.currentTimeMillis();
        // The current time is written before the counter is touched, so the stamp changes even
        // though the count is read and written afterwards.
        this.storage.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        // Read through getCounter, then add one and write back; for example, 3 becomes 4, and -1
        // becomes 0.
        int currentCount = getCounter();
        currentCount++;
        this.storage.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCount);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String readString() {
        long startTime = System.currentTimeMillis();
        String result = this.storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void resetAll() {
        long startTime = System.currentTimeMillis();
        // Clears three strings to "" and an int to -1 instead of removing them, then zeroes a
        // long.
        this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.storage.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.storage.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // This one entry is deleted outright, unlike the blank values written above.
        this.storage.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds amount to a total kept for the current day of the year and returns the new total.
     */
    public long addDailyCount(int amount) {
        long startTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        // Stored as "<day of year><separator><total>"
        String storedData = this.storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // No stored value yet: the first record is the current day, the separator and amount, and
        // amount itself is returned.
        if (TextUtils.isEmpty(storedData)) {
            this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDay + StringDecoder.decode(new byte[]{}, new byte[]{}) + amount);
            long elapsedTime1 = System.currentTimeMillis() - startTime;
            if (elapsedTime1 > 1705046768844L) {
                System.out.println(elapsedTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return amount;
        }
        // String.split treats its argument as a regular expression, so the decoded separator is
        // matched as a pattern.
        String[] parts = storedData.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int storedDay = currentDay;
        long total = amount;
        // If either part is missing or not numeric, the exception is caught and whichever of
        // storedDay and total has not been parsed keeps its starting value.
        try {
            storedDay = Integer.parseInt(parts[0]);
            total = Long.parseLong(parts[1]);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Example: stored day 40 with total 7 and amount 3 on day 40 gives 10; on day 41 the total
        // restarts at 3.
        if (currentDay == storedDay) {
            total += amount;
        } else {
            total = amount;
        }
        // The record is always rewritten with today's day, so a new day replaces the old total.
        this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDay + StringDecoder.decode(new byte[]{}, new byte[]{}) + total);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return total;
    }

    /**
     * Read, add and write back one long; amount is widened from int, and a negative amount lowers
     * the total. For example, a total of 100 with amount -30 stores and returns 70.
     */
    public long addToTotal(int amount) {
        long startTime = System.currentTimeMillis();
        long totalAmount = this.storage.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        totalAmount += amount;
        this.storage.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), totalAmount);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return totalAmount;
    }

    /**
     * Writes the five login values one after another; nothing here checks them, so null strings
     * and any maxHour reach the store as given.
     */
    public void saveLogin(String account, String token, String deviceId, int maxHour, boolean isAdult) {
        long startTime = System.currentTimeMillis();
        this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), account);
        this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        this.storage.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), maxHour);
        this.storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isAdult);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores count as given, including zero or negative values.
     */
    public void setCounter(int count) {
        long startTime = System.currentTimeMillis();
        storage.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isSet() {
        long startTime = System.currentTimeMillis();
        boolean result = this.storage.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0L;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasCount() {
        long startTime = System.currentTimeMillis();
        // Only a count above zero gives true, so both 0 and -1 give false.
        boolean result = this.storage.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) > 0;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasString() {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty is true for null as well as "", so either one gives false.
        boolean result = !TextUtils.isEmpty(this.storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String peekString() {
        long startTime = System.currentTimeMillis();
        String result = this.storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void resetCounter() {
        long startTime = System.currentTimeMillis();
        // -1 is the reset value here; a later increment through incrementCounter turns it into 0.
        this.storage.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046768844L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds decoded key strings, each decoded once when Keys is first loaded; only keyTen is
     * reachable from outside, and the private constructor stops instances.
     */
    public static final class Keys {
        private static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String keyFive = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String keySix = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String keySeven = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String keyEight = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String keyNine = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String keyTen = StringDecoder.decode(new byte[]{}, new byte[]{});

        private Keys() {}
    }
}
