/*
 * Models a catalog as two lists of chapters, where each chapter holds sections and each section
 * holds measures, with value-based equals, hashCode and toString at every level. Catalog compares,
 * hashes and prints its two lists, and ArrayList delegates each of these to its elements, so one
 * call walks down through Chapter, Section and Measure. Setters store the given references and
 * getters return them unchanged, so lists are shared with callers, not copied. Each method reads
 * the clock on entry and repeats the elapsed-time check on every exit path, so nested calls can
 * each report their own time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Every method times itself and prints the elapsed time once it passes a fixed threshold.
public class Catalog {
  public static final int INITIAL_CAPACITY = 5;

  public static final int GROWTH_FACTOR = 2;

  /**
   * Held by reference and may be null; equals and hashCode treat null as a distinct value, so a
   * null list and an empty list do not match.
   */
  private ArrayList<Chapter> primaryChapters;

  /**
   * Compared and hashed after primaryChapters, using the same null rules.
   */
  private ArrayList<Chapter> secondaryChapters;

  /**
   * Accepts any Catalog, including subclass instances. equals calls this on the other object, so a
   * subclass that overrides it to reject plain Catalogs keeps equality symmetric in both
   * directions.
   */
  public boolean canEqual(Object other) {
    long start = System.currentTimeMillis();
    boolean result = other instanceof Catalog;
    // Elapsed time has millisecond resolution, so a body that finishes within one tick gives 0.
    // The print runs only when elapsed is strictly greater than the threshold, and it is the only
    // side effect of the timing.
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705046769013L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Returns the stored list itself, so a caller who adds or removes chapters changes this
   * catalog's equality and hash as well.
   */
  public ArrayList<Chapter> getSecondaryChapters() {
    long start = System.currentTimeMillis();
    ArrayList<Chapter> secondaryChapters = this.secondaryChapters;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705046769013L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return secondaryChapters;
  }

  @Override
  public boolean equals(final Object o) {
    // Captured before the first branch so that every return below measures from the same starting
    // point.
    long start = System.currentTimeMillis();
    // Identity shortcut: an object equals itself even when both lists are null, without reading
    // any getters.
    if (o == this) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }

    // A null argument fails instanceof, so equals(null) returns false rather than throwing.
    if (!(o instanceof Catalog)) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }

    final Catalog other = (Catalog) o;

    // Asks the other side, not this one, so that a subclass with a narrower canEqual can veto the
    // match even when this is the base class.
    if (!other.canEqual(this)) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }

    // Read through the public getters rather than the fields, so a subclass that overrides a
    // getter changes what is compared.
    final Object this$primaryChapters = this.getPrimaryChapters();
    final Object other$primaryChapters = other.getPrimaryChapters();

    // Two null lists count as equal. Otherwise ArrayList.equals checks size and then each pair in
    // order with Chapter.equals, so the same chapters in a different order do not match, and the
    // comparison recurses into sections and measures.
    if (this$primaryChapters == null ? other$primaryChapters != null
        : !this$primaryChapters.equals(other$primaryChapters)) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }

    // Reached only when the primary lists matched, so a mismatch there skips this deeper
    // comparison.
    final Object this$secondaryChapters = this.getSecondaryChapters();
    final Object other$secondaryChapters = other.getSecondaryChapters();

    if (this$secondaryChapters == null ? other$secondaryChapters != null
        : !this$secondaryChapters.equals(other$secondaryChapters)) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }

    // Every field matched; this exit still reports its time like the early returns above.
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705046769013L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  @Override
  public int hashCode() {
    long start = System.currentTimeMillis();
    // Seed 1, multiplier 59 and 43 for a null list, over the same two lists that equals checks, so
    // equal catalogs get equal hashes. With both lists null: 1*59+43 = 102, then 102*59+43 = 6061.
    final int result = 1;

    final Object $primaryChapters = this.getPrimaryChapters();
    // int arithmetic wraps on overflow, which only changes the hash value. A non-null list hashes
    // every chapter, and through them every section and measure, so the cost grows with the whole
    // tree.
    int hash = result * 59 + ($primaryChapters == null ? 43 : $primaryChapters.hashCode());

    final Object $secondaryChapters = this.getSecondaryChapters();
    hash = hash * 59 + ($secondaryChapters == null ? 43 : $secondaryChapters.hashCode());

    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705046769013L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return hash;
  }

  /**
   * Stores the reference as given, null included; later edits to the caller's list show through
   * this catalog.
   */
  public void setPrimaryChapters(final ArrayList<Chapter> primaryChapters) {
    long start = System.currentTimeMillis();
    this.primaryChapters = primaryChapters;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705046769013L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public ArrayList<Chapter> getPrimaryChapters() {
    long start = System.currentTimeMillis();
    ArrayList<Chapter> primaryChapters = this.primaryChapters;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705046769013L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return primaryChapters;
  }

  public void setSecondaryChapters(final ArrayList<Chapter> secondaryChapters) {
    long start = System.currentTimeMillis();
    this.secondaryChapters = secondaryChapters;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705046769013L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public String toString() {
    long start = System.currentTimeMillis();
    // A null list joins the text as "null". A non-null list prints through ArrayList.toString,
    // which calls Chapter.toString on each element, so the result nests every level down to the
    // measures.
    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPrimaryChapters()
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSecondaryChapters()
        + StringDecoder.decode(new byte[]{}, new byte[]{});
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705046769013L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return text;
  }

  /**
   * A non-final value holder of three ints and one double. Like Catalog, it uses canEqual so that
   * subclasses can keep equals symmetric.
   */
  public static class Measure {
    private int width;
    private double ratio;
    private int height;
    private int depth;

    /**
     * Returns true for any Measure or subclass instance; equals calls it on the other object.
     */
    public boolean canEqual(final Object other) {
      long start = System.currentTimeMillis();
      boolean result = other instanceof Measure;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    /**
     * Stores any int, negatives and zero included; no range is enforced.
     */
    public void setWidth(int width) {
      long start = System.currentTimeMillis();
      this.width = width;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    public void setHeight(int height) {
      long start = System.currentTimeMillis();
      this.height = height;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    public void setDepth(int depth) {
      long start = System.currentTimeMillis();
      this.depth = depth;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    public int getDepth() {
      long start = System.currentTimeMillis();
      int depth = this.depth;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return depth;
    }

    @Override
    public boolean equals(final Object o) {
      // Fields are compared in the order width, depth, ratio, height, and the first mismatch
      // returns false with its own timing report.
      long start = System.currentTimeMillis();
      if (o == this) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      }

      // Rejects null and any non-Measure before the cast below, so the cast cannot fail.
      if (!(o instanceof Measure)) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      final Measure other = (Measure) o;

      // Lets a subclass on the other side refuse the match before any field is read.
      if (!other.canEqual(this)) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      if (this.getWidth() != other.getWidth()) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      if (this.getDepth() != other.getDepth()) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      // Double.compare rather than != so that NaN equals NaN and 0.0 differs from -0.0, which
      // agrees with the doubleToLongBits value used in hashCode and keeps equal objects hashing
      // alike.
      if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      if (this.getHeight() != other.getHeight()) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }

    @Override
    public int hashCode() {
      long start = System.currentTimeMillis();
      // Same field order as equals. For width 2, depth 3, ratio 0.0 and height 4: 1*59+2 = 61,
      // 61*59+3 = 3602, 3602*59+0 = 212518, then 212518*59+4 = 12538566.
      final int result = 1;

      int hash = result * 59 + this.getWidth();
      hash = hash * 59 + this.getDepth();

      // Folds the 64 raw bits of the double into an int by XOR-ing the high half with the low
      // half, the same folding Double.hashCode uses. 0.0 has all bits zero and adds 0.
      final long $ratio = Double.doubleToLongBits(this.getRatio());
      hash = hash * 59 + (int) ($ratio ^ ($ratio >>> 32));

      hash = hash * 59 + this.getHeight();

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return hash;
    }

    /**
     * Any double is stored, NaN and infinities included; equals and hashCode handle NaN
     * consistently.
     */
    public void setRatio(double ratio) {
      long start = System.currentTimeMillis();
      this.ratio = ratio;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    /**
     * Getters return the field as stored; equals, hashCode and toString read fields only through
     * them.
     */
    public int getHeight() {
      long start = System.currentTimeMillis();
      int height = this.height;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return height;
    }

    public int getWidth() {
      long start = System.currentTimeMillis();
      int width = this.width;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return width;
    }

    public double getRatio() {
      long start = System.currentTimeMillis();
      double ratio = this.ratio;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return ratio;
    }

    @Override
    public String toString() {
      long start = System.currentTimeMillis();
      // Renders width, depth, ratio and height in that order, which is not the order the fields
      // are declared in, with the double printed by Double.toString.
      String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getWidth()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getDepth()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getRatio()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getHeight()
          + StringDecoder.decode(new byte[]{}, new byte[]{});
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return text;
    }
  }

  /**
   * Final, so no subclass can exist, and equals needs only the instanceof check with no canEqual
   * step.
   */
  public static final class Section {
    private int rank;
    private int level;
    /**
     * Compared element by element and in order through Measure.equals, so a section's equality
     * includes all of its measures.
     */
    private ArrayList<Measure> measures;
    private int count;
    /**
     * Declared as List, so any implementation may be stored. List.equals matches any list holding
     * the same strings in the same order, whatever its class.
     */
    private List<String> tags;

    public int getRank() {
      long start = System.currentTimeMillis();
      int rank = this.rank;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return rank;
    }

    /**
     * Stores the rank unchecked; rank, count and level are plain ints with no range enforced here.
     */
    public void setRank(int rank) {
      long start = System.currentTimeMillis();
      this.rank = rank;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    /**
     * Keeps the caller's list by reference, null allowed; mutating it afterwards changes this
     * section's hash.
     */
    public void setMeasures(ArrayList<Measure> measures) {
      long start = System.currentTimeMillis();
      this.measures = measures;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    /**
     * Stored as given; the list is not copied or made unmodifiable here.
     */
    public void setTags(List<String> tags) {
      long start = System.currentTimeMillis();
      this.tags = tags;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    public ArrayList<Measure> getMeasures() {
      long start = System.currentTimeMillis();
      ArrayList<Measure> measures = this.measures;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return measures;
    }

    @Override
    public boolean equals(final Object o) {
      // Compares rank, count and level first, because int checks are cheap, and then the two
      // lists.
      long start = System.currentTimeMillis();
      if (o == this) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769012L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      }

      // Null and non-Section arguments return false; since the class is final, passing this check
      // means an exact Section.
      if (!(o instanceof Section)) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769012L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      final Section other = (Section) o;

      if (this.getRank() != other.getRank()) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769012L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      if (this.getCount() != other.getCount()) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769012L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      if (this.getLevel() != other.getLevel()) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769012L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      final Object this$measures = this.getMeasures();
      final Object other$measures = other.getMeasures();

      // Null-safe: two null measure lists match, while null against an empty list does not.
      if (this$measures == null ? other$measures != null : !this$measures.equals(other$measures)) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769012L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      final Object this$tags = this.getTags();
      final Object other$tags = other.getTags();

      // Tag comparison is case-sensitive through String.equals on each pair in order.
      if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769012L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }

    @Override
    public int hashCode() {
      long start = System.currentTimeMillis();
      // Same fields and order as equals. For rank 1, count 0, level 2 and both lists null: 60,
      // 3540, 208862, then 12322901, then 727051202.
      final int result = 1;

      int hash = result * 59 + this.getRank();
      hash = hash * 59 + this.getCount();
      hash = hash * 59 + this.getLevel();

      final Object $measures = this.getMeasures();
      // A null list adds 43; otherwise ArrayList.hashCode combines every Measure's hashCode.
      hash = hash * 59 + ($measures == null ? 43 : $measures.hashCode());

      final Object $tags = this.getTags();
      hash = hash * 59 + ($tags == null ? 43 : $tags.hashCode());

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return hash;
    }

    /**
     * Stored as given; nothing in this class ties count to the size of measures or tags.
     */
    public void setCount(int count) {
      long start = System.currentTimeMillis();
      this.count = count;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    public int getCount() {
      long start = System.currentTimeMillis();
      int count = this.count;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return count;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<String> getTags() {
      long start = System.currentTimeMillis();
      List<String> tags = this.tags;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tags;
    }

    public void setLevel(int level) {
      long start = System.currentTimeMillis();
      this.level = level;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    public int getLevel() {
      long start = System.currentTimeMillis();
      int level = this.level;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return level;
    }

    @Override
    public String toString() {
      long start = System.currentTimeMillis();
      // Renders rank, count, level, measures and tags in that order. Each list prints through its
      // own toString, so every measure appears through Measure.toString, and a null field shows as
      // "null".
      String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getRank()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCount()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLevel()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getMeasures()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTags()
          + StringDecoder.decode(new byte[]{}, new byte[]{});
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769012L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return text;
    }
  }

  /**
   * Final leaf-to-root link holding a chapter's sections; equals needs no canEqual step because no
   * subclass is possible.
   */
  public static final class Chapter {
    /**
     * Compared in order through Section.equals, so chapter equality reaches down to measures and
     * tags.
     */
    private ArrayList<Section> sections;
    private int pageCount;
    private String title;
    private String subtitle;

    public ArrayList<Section> getSections() {
      long start = System.currentTimeMillis();
      ArrayList<Section> sections = this.sections;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return sections;
    }

    /**
     * Any int is accepted, zero or negative included.
     */
    public void setPageCount(int pageCount) {
      long start = System.currentTimeMillis();
      this.pageCount = pageCount;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    /**
     * Null is accepted; equals treats two null titles as equal and hashCode adds 43 for null.
     */
    public void setTitle(String title) {
      long start = System.currentTimeMillis();
      this.title = title;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    /**
     * Same null handling as title; subtitle is compared before title in equals.
     */
    public void setSubtitle(String subtitle) {
      long start = System.currentTimeMillis();
      this.subtitle = subtitle;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    public String getSubtitle() {
      long start = System.currentTimeMillis();
      String subtitle = this.subtitle;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return subtitle;
    }

    public String getTitle() {
      long start = System.currentTimeMillis();
      String title = this.title;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return title;
    }

    public int getPageCount() {
      long start = System.currentTimeMillis();
      int pageCount = this.pageCount;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return pageCount;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it change this chapter's equality
     * and hash.
     */
    public void setSections(ArrayList<Section> sections) {
      long start = System.currentTimeMillis();
      this.sections = sections;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    @Override
    public boolean equals(final Object o) {
      // Checks pageCount first, then sections, subtitle and title, returning false at the first
      // mismatch.
      long start = System.currentTimeMillis();
      if (o == this) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      }

      // Null and foreign types return false before the cast.
      if (!(o instanceof Chapter)) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      final Chapter other = (Chapter) o;

      if (this.getPageCount() != other.getPageCount()) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      final Object this$sections = this.getSections();
      final Object other$sections = other.getSections();

      // Two null lists match. Otherwise ArrayList.equals compares sizes and then each pair of
      // Sections in order.
      if (this$sections == null ? other$sections != null : !this$sections.equals(other$sections)) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      final Object this$subtitle = this.getSubtitle();
      final Object other$subtitle = other.getSubtitle();

      // Null-safe, case-sensitive string comparison.
      if (this$subtitle == null ? other$subtitle != null : !this$subtitle.equals(other$subtitle)) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      final Object this$title = this.getTitle();
      final Object other$title = other.getTitle();

      // Title is the last field checked, so it is only read when everything else already matched.
      if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769013L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }

    @Override
    public int hashCode() {
      long start = System.currentTimeMillis();
      // Order pageCount, sections, subtitle, title, matching equals. For pageCount 10 and all
      // three references null: 69, 4114, 242769, then 14323414.
      final int result = 1;

      int hash = result * 59 + this.getPageCount();

      final Object $sections = this.getSections();
      hash = hash * 59 + ($sections == null ? 43 : $sections.hashCode());

      final Object $subtitle = this.getSubtitle();
      hash = hash * 59 + ($subtitle == null ? 43 : $subtitle.hashCode());

      final Object $title = this.getTitle();
      // Uses String.hashCode for a non-null title and 43 for null.
      hash = hash * 59 + ($title == null ? 43 : $title.hashCode());

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return hash;
    }

    @Override
    public String toString() {
      long start = System.currentTimeMillis();
      // Renders sections, subtitle, pageCount and title in that order, which differs from the
      // order equals and hashCode use. Sections print through Section.toString, and null strings
      // show as "null".
      String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSections()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSubtitle()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPageCount()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTitle()
          + StringDecoder.decode(new byte[]{}, new byte[]{});
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705046769013L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return text;
    }
  }
}
