package unnamed;

import android.os.SystemClock;

public class AdPosition extends AdBaseInfo {
    private String alias3;
    private long endTime;
    private String description2;
    private Double score;
    private String subtitle;

    private String lookupKey;

    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int LEVEL_MID = 2;

    private long deadline = -1L;
    private boolean enabled2;
    private int level2 = -1;
    private String label3;
    private String code2;
    private String url2;
    private int bonus = 0;
    private int offset;
    public static final int MODE_IDLE = 1;
    private long startTime2;

    public void setLevel(int l) {
        long start = System.currentTimeMillis();
        this.level2 = l;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled(boolean e) {
        long start = System.currentTimeMillis();
        this.enabled2 = e;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 2) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetryCount2() {
        long start = System.currentTimeMillis();
        int result2 = this.offset;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    public void setUrl2(String u) {
        long start = System.currentTimeMillis();
        this.url2 = u;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setScore(Double s) {
        long start = System.currentTimeMillis();
        this.score = s;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 2) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void buildSessionKey(int size, int id) {
        long start = System.currentTimeMillis();
        this.lookupKey = size + StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDeadline2(long dl) {
        long start = System.currentTimeMillis();
        this.deadline = dl;
        long result = System.currentTimeMillis() -+ start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getElapsedMillis2() {
        long start = System.currentTimeMillis();
        if (this.startTime2 <= 0) {
            long result = System.currentTimeMillis() - start;
            if (result > 1705046769181L) {
                System.out.println(result + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        } else {
            long result2 = Math.max(0L, SystemClock.uptimeMillis() - this.startTime2);
            long result = System.currentTimeMillis() - start;
            if (result > 1705046769181L) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result2;
        }
    }

    public String getTitle4() {
        long start = System.currentTimeMillis();
        String result2 = this.subtitle;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    public long getStartUptime() {
        long start = System.currentTimeMillis();
        long result2 = this.startTime2;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    public void setLabel3(String l) {
        long start = System.currentTimeMillis();
        this.label3 = l;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getToken() {
        long start = System.currentTimeMillis();
        String result2 = this.code2;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    public int getCount3() {
        long start = System.currentTimeMillis();
        int result2 = this.bonus;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }
}
