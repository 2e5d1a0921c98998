/*
 * Holds the mutable state of one ad slot: five independent boolean flags, a count, an id array, a
 * tag, a source name, a host view container, an AdViewFactory reference and a JSON extras object.
 * Each field is read or written only through its own accessor, and no accessor changes any other
 * field. Every method also wraps its work in the same timing check. The extras object is the one
 * piece of state with lifecycle rules: markAsHandled creates it on demand and adds a true flag,
 * mergeExtras either adopts the caller's object or copies into the existing one, and clearExtras
 * drops it.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告位状态
 */
public class AdSlotState {
    /**
     * Starts false; only setLoaded changes it and only isLoaded reads it back, with no link to
     * expired, shown or paused.
     */
    private boolean loaded;

    /**
     * Changed only through setExpired; nothing in this class derives it from time or from the
     * count.
     */
    private boolean expired;

    /**
     * Defaults to false, so isEnabled reports false until setEnabled(true) is called.
     */
    private boolean enabled;

    /**
     * Plain int with no bounds check: setCount accepts zero or negative values and getCount
     * returns them unchanged.
     */
    private int count;

    /**
     * Held by reference: setIds stores the caller's array and getIds hands back that same array,
     * so edits made on either side show through.
     */
    private int[] ids;
    private String tag;

    /**
     * Host view for the slot, kept only as a reference that setContainer replaces and getContainer
     * returns.
     */
    private ViewGroup container;
    /**
     * Typed AdViewFactory although named listener; stored and returned as is by setListener and
     * getListener.
     */
    private AdViewFactory listener;

    /**
     * Null until setSourceName is called; getSourceName then returns whatever string was stored,
     * including null.
     */
    private String sourceName;
    /**
     * The explicit false here and on paused matches the field default, so isShown and isPaused
     * report false until their setters run.
     */
    private boolean shown = false;
    private boolean paused = false;

    //扩展参数
    private JSONObject extras;

    public String getSourceName() {
        // Timing wrapper repeated in every method here: the clock is read before and after the
        // field access, and the difference is printed with a decoded suffix only when it exceeds
        // the fixed limit in the comparison; the access itself happens either way.
        long startTime = System.currentTimeMillis();
        String result = sourceName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public ViewGroup getContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Flags are independent: setting loaded leaves expired, shown, paused and enabled as they
     * were.
     */
    public void setLoaded(boolean loaded) {
        long startTime = System.currentTimeMillis();
        this.loaded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setListener(AdViewFactory listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setExpired(boolean expired) {
        long startTime = System.currentTimeMillis();
        this.expired = expired;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        int result = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Creates extras on demand, so the flag can be written before any merge or after clearExtras;
     * the new object is then the one later merges copy into.
     */
    public void markAsHandled() {
        long startTime = System.currentTimeMillis();
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            // put declares JSONException, which is caught here and its stack trace printed, so a
            // failed write leaves extras existing but without the flag.
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isShown() {
        long startTime = System.currentTimeMillis();
        boolean result = shown;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Drops the whole extras object; getExtras returns null afterwards until markAsHandled or
     * mergeExtras sets one again.
     */
    public void clearExtras() {
        long startTime = System.currentTimeMillis();
        extras = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int[] getIds() {
        long startTime = System.currentTimeMillis();
        int[] result = ids;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setContainer(ViewGroup container) {
        long startTime = System.currentTimeMillis();
        this.container = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isPaused() {
        long startTime = System.currentTimeMillis();
        boolean result = paused;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setIds(int[] ids) {
        long startTime = System.currentTimeMillis();
        this.ids = ids;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        boolean result = expired;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdViewFactory getListener() {
        long startTime = System.currentTimeMillis();
        AdViewFactory result = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * With no current extras the incoming object is adopted by reference, so later markAsHandled
     * writes go into the caller's object; a null argument in that case leaves extras null.
     */
    public void mergeExtras(JSONObject extras) {
        long startTime = System.currentTimeMillis();
        JSONObject current = this.extras;
        if (current == null) {
            this.extras = extras;
        } else {
            // Otherwise ReportUtils.copyJson receives the incoming object first and the current
            // one second, and this.extras keeps pointing at the current object.
            ReportUtils.copyJson(extras, current);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShown(boolean shown) {
        long startTime = System.currentTimeMillis();
        this.shown = shown;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        String result = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSourceName(String sourceName) {
        long startTime = System.currentTimeMillis();
        this.sourceName = sourceName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live object, not a copy, so changes the caller makes alter this slot's extras.
     */
    public JSONObject getExtras() {
        long startTime = System.currentTimeMillis();
        JSONObject result = extras;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean result = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCount(int count) {
        long startTime = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPaused(boolean paused) {
        long startTime = System.currentTimeMillis();
        this.paused = paused;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769195L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
