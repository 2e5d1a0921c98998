/*
 * Holds one report configuration: a name, ratio, description, count, a map of named double values,
 * a mode, a tag and an AdPositionCallback. It is built either field by field through the static
 * setters, which take the target config and return the value they stored, or through the nested
 * Builder, whose build() copies its collected fields into a fresh instance through those same
 * setters. Besides plain getters, it offers mode checks that compare the mode with TYPE_ONE and
 * combine that test with whether the values map holds entries. typeName turns one of the four type
 * constants into a label.
 */
package unnamed;

import java.util.Map;

public class ReportConfig {

  /**
   * The four type constants are the only values that isModeOne and typeName recognise. The mode
   * field itself accepts any int.
   */
  public static final int TYPE_ZERO = 0;
  public static final int TYPE_TWO = 2;
  public static final int TYPE_THREE = 3;
  public static final int TYPE_ONE = 1;
  /**
   * Like the other fields, this one has no instance setter; it is written only by the static
   * setters below, which Builder.build() calls.
   */
  private String name;

  /**
   * Boxed, so it stays null until it is set, and unboxing the result of getRatio() would then
   * throw.
   */
  private Double ratio;
  private String description;
  private int count;
  /**
   * A null map and an empty map count the same in isModeOneEmpty and isModeOneWithValues.
   */
  private Map<String, Double> values;
  /**
   * Left unset, this is 0, which equals TYPE_ZERO. Builder.build() also copies 0 when
   * Builder.setMode was never called.
   */
  private int mode;
  private AdPositionCallback strategy;

  private String tag;
  /**
   * Neither the static setters nor Builder.build() assign this field, so within this class it
   * keeps its default of false.
   */
  private boolean ignoreCache;

  /**
   * All fields keep their defaults: null objects, 0 for the ints and false for ignoreCache.
   */
  public ReportConfig() {
  }

  public Double getRatio() {
    long l = System.currentTimeMillis();
    Double ratio = this.ratio;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ratio;
  }

  public String getName() {
    long l = System.currentTimeMillis();
    String name = this.name;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return name;
  }

  public String getTag() {
    long l = System.currentTimeMillis();
    String tag = this.tag;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return tag;
  }

  public AdPositionCallback getCallback() {
    long l = System.currentTimeMillis();
    AdPositionCallback strategy = this.strategy;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return strategy;
  }

  public boolean isIgnoreCache() {
    return ignoreCache;
  }

  public int getCount() {
    long l = System.currentTimeMillis();
    int count = this.count;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return count;
  }

  public Map<String, Double> getValues() {
    long l = System.currentTimeMillis();
    Map<String, Double> values = this.values;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return values;
  }

  public int getMode() {
    long l = System.currentTimeMillis();
    int mode = this.mode;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return mode;
  }

  /**
   * Only an exact match with TYPE_ONE (1) counts; a mode of 0, 2, 3 or any other int returns
   * false.
   */
  public boolean isModeOne() {
    long l = System.currentTimeMillis();
    boolean result = this.mode == TYPE_ONE;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * The null test runs before size(), so a null map never reaches size(). Example: mode 1 with
   * values null or {} gives true, mode 1 with {"a"=1.0} gives false, and mode 2 gives false
   * whatever the map holds.
   */
  public boolean isModeOneEmpty() {
    long l = System.currentTimeMillis();
    boolean result = isModeOne() && (getValues() == null || getValues().size() == 0);
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * For mode 1 this is the exact opposite of isModeOneEmpty; for any other mode both methods
   * return false.
   */
  public boolean isModeOneWithValues() {
    long l = System.currentTimeMillis();
    boolean result = isModeOne() && (getValues() != null && getValues().size() != 0);
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Same test as isModeOne, but on a raw mode value, so callers can check a mode before any
   * ReportConfig exists.
   */
  public static boolean isModeOneValue(int mode) {
    long l = System.currentTimeMillis();
    boolean result = mode == TYPE_ONE;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  public String getDescription() {
    long l = System.currentTimeMillis();
    String description = this.description;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return description;
  }

  /**
   * Writes straight to the given config's field and returns the value passed in, so the call can
   * be used inside an expression. A null config throws NullPointerException.
   */
  public static int setMode(ReportConfig config, int mode) {
    long l = System.currentTimeMillis();
    config.mode = mode;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return mode;
  }

  /**
   * Uses raw Map types, so a map with other key or value types compiles and is stored unchecked.
   * Only the reference is stored, so later changes to the caller's map show through getValues().
   */
  public static Map setValues(ReportConfig config, Map values) {
    long l = System.currentTimeMillis();
    config.values = values;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return values;
  }

  /**
   * Stores the count on the given config and returns it unchanged. Negative and zero values are
   * accepted.
   */
  public static int setCount(ReportConfig config, int count) {
    long l = System.currentTimeMillis();
    config.count = count;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return count;
  }

  public static String setName(ReportConfig config, String name) {
    long l = System.currentTimeMillis();
    config.name = name;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return name;
  }

  public static String setTag(ReportConfig config, String tag) {
    long l = System.currentTimeMillis();
    config.tag = tag;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return tag;
  }

  /**
   * Stores the callback as given, null included. getCallback() returns it later.
   */
  public static AdPositionCallback setCallback(ReportConfig config, AdPositionCallback strategy) {
    long l = System.currentTimeMillis();
    config.strategy = strategy;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return strategy;
  }

  public static String setDescription(ReportConfig config, String description) {
    long l = System.currentTimeMillis();
    config.description = description;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return description;
  }

  public static Double setRatio(ReportConfig config, Double ratio) {
    long l = System.currentTimeMillis();
    config.ratio = ratio;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ratio;
  }

  /**
   * Each call returns a new Builder with default fields, so builders never share state with each
   * other.
   */
  public static Builder builder() {
    long l = System.currentTimeMillis();
    Builder builder = new Builder();
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769009L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return builder;
  }

  /**
   * Branches on the four type constants in turn. Each match returns its own decoded label; any
   * other value, such as 5 or -1, falls through to the final branch and returns an empty string.
   */
  public static String typeName(int type) {
    long l = System.currentTimeMillis();
    if (type == TYPE_ZERO) {
      String string = StringDecoder.decode(new byte[]{},
          new byte[]{});
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return string;
    } else if (type == TYPE_ONE) {
      String string = StringDecoder.decode(new byte[]{},
          new byte[]{});
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return string;
    } else if (type == TYPE_TWO) {
      String string = StringDecoder.decode(new byte[]{},
          new byte[]{});
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return string;
    } else if (type == TYPE_THREE) {
      String string = StringDecoder.decode(new byte[]{},
          new byte[]{});
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return string;
    } else {
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return "";
    }
  }

  /**
   * Can only be created through ReportConfig.builder() because its constructor is private. Each
   * setter returns the same builder so calls can be chained.
   */
  public static final class Builder {

    private String tag;
    private AdPositionCallback strategy;
    private int mode;
    private Map<String, Double> values;
    private String description;
    private Double ratio;
    private String name;
    /**
     * Ints left unset reach build() as 0, so an unconfigured builder produces mode TYPE_ZERO and a
     * count of 0.
     */
    private int count;


    private Builder() {

    }

    public Builder setName(String name) {
      long l = System.currentTimeMillis();
      this.name = name;
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setRatio(Double ratio) {
      long l = System.currentTimeMillis();
      this.ratio = ratio;
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setCallback(AdPositionCallback strategy) {
      long l = System.currentTimeMillis();
      this.strategy = strategy;
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setDescription(String description) {
      long l = System.currentTimeMillis();
      this.description = description;
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setTag(String tag) {
      long l = System.currentTimeMillis();
      this.tag = tag;
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setCount(int count) {
      long l = System.currentTimeMillis();
      this.count = count;
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setMode(int mode) {
      long l = System.currentTimeMillis();
      this.mode = mode;
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    public Builder setValues(Map<String, Double> values) {
      long l = System.currentTimeMillis();
      this.values = values;
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }

    /**
     * Creates a new ReportConfig on every call and copies all eight collected fields into it, so
     * one builder can produce several configs. Those configs still share the same values map and
     * callback objects. ignoreCache is not among the copied fields.
     */
    public ReportConfig build() {
      long l = System.currentTimeMillis();
      ReportConfig config = new ReportConfig();
      ReportConfig.setCallback(config, this.strategy);
      ReportConfig.setRatio(config, this.ratio);
      ReportConfig.setValues(config, this.values);
      ReportConfig.setCount(config, this.count);
      ReportConfig.setDescription(config, this.description);
      ReportConfig.setTag(config, this.tag);
      ReportConfig.setName(config, this.name);
      ReportConfig.setMode(config, this.mode);
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769009L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return config;
    }

  }


}
