/*
 * Holds six text fields of an article record with getter and setter pairs, and defines value
 * equality, hashing and a text form over all six. equals and hashCode read the fields through the
 * getters in the same order (title, label, author, region, summary, path), so two instances that
 * are equal get the same hash. Every method wraps its work in the same timing block: it reads
 * System.currentTimeMillis before and after, and prints the difference with a decoded suffix only
 * when it exceeds a fixed constant. No field is validated, and any of them may be null.
 */
package unnamed;

public class ArticleInfo {

    /**
     * All six start null and change only through the setters; equals, hashCode and toString each
     * cover every one of them.
     */
    private String title, path, author, region, label, summary;

    /**
     * Alternates decoded separators with field values in the order title, label, author, region,
     * summary, path; a null field appears as the text null because string concatenation converts
     * it. The separators are decoded again on every call.
     */
    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getAuthor() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getRegion() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSummary() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        long time = end - start;
        // Elapsed time is the difference of two wall-clock readings, so a backward clock step
        // gives a negative value, which fails this comparison.
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the reference as given, with no check; null is accepted and later reads return null.
     */
    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the field once into a local, runs the timing check, then returns that local; equals,
     * hashCode and toString all go through this getter rather than the field.
     */
    public String getTitle() {
        long start = System.currentTimeMillis();
        String title = this.title;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Label is second in the order used by toString, equals and hashCode.
     */
    public String getLabel() {
        long start = System.currentTimeMillis();
        String label = this.label;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public void setSummary(String summary) {
        long start = System.currentTimeMillis();
        this.summary = summary;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Summary is fifth in the order used by toString, equals and hashCode.
     */
    public String getSummary() {
        long start = System.currentTimeMillis();
        String summary = this.summary;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return summary;
    }

    public void setRegion(String region) {
        long start = System.currentTimeMillis();
        this.region = region;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Region is fourth in the order used by toString, equals and hashCode.
     */
    public String getRegion() {
        long start = System.currentTimeMillis();
        String region = this.region;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return region;
    }

    public void setPath(String path) {
        long start = System.currentTimeMillis();
        this.path = path;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Path is last in the order used by toString, equals and hashCode.
     */
    public String getPath() {
        long start = System.currentTimeMillis();
        String path = this.path;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    public void setAuthor(String author) {
        long start = System.currentTimeMillis();
        this.author = author;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Author is third in the order used by toString, equals and hashCode.
     */
    public String getAuthor() {
        long start = System.currentTimeMillis();
        String author = this.author;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return author;
    }

    /**
     * Returns true at once for the same reference, and false for null or any non-ArticleInfo,
     * since instanceof is false for null. It then asks the other object's canEqual whether it
     * accepts this one before comparing fields. Each early return repeats the timing block, so
     * every exit path prints under the same condition.
     */
    @Override
    public boolean equals(Object o) {
        long start = System.currentTimeMillis();
        if (o == this) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1705046769187L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof ArticleInfo)) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1705046769187L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final ArticleInfo other = (ArticleInfo) o;
        // Calling canEqual on other rather than on this keeps the result symmetric when a subclass
        // overrides canEqual to reject plain ArticleInfo instances.
        if (!other.canEqual(this)) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1705046769187L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$title = this.getTitle();
        final String other$title = other.getTitle();
        // Two nulls count as equal, a null against a value is a mismatch, and otherwise
        // String.equals decides; the first differing field ends the method.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1705046769187L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$label = this.getLabel();
        final String other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1705046769187L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$author = this.getAuthor();
        final String other$author = other.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1705046769187L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$region = this.getRegion();
        final String other$region = other.getRegion();
        if (this$region == null ? other$region != null : !this$region.equals(other$region)) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1705046769187L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$summary = this.getSummary();
        final String other$summary = other.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1705046769187L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reaching the final return past this check means all six fields matched.
        final String this$path = this.getPath();
        final String other$path = other.getPath();
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1705046769187L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Answers only whether other is an ArticleInfo; a subclass that adds state can override it so
     * that equality with a plain instance fails in both directions.
     */
    public boolean canEqual(final Object other) {
        long start = System.currentTimeMillis();
        boolean result = other instanceof ArticleInfo;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Folds the six field hashes in the same order as equals, each step multiplying by 59 and
     * adding the field's hash, or 43 for null; int arithmetic wraps on overflow. With every field
     * null the running value goes 102, 6061, 357642, 21100921, 1244954382, then wraps to
     * 437864549.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        final String $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final String $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final String $author = this.getAuthor();
        result = result * PRIME + ($author == null ? 43 : $author.hashCode());
        final String $region = this.getRegion();
        result = result * PRIME + ($region == null ? 43 : $region.hashCode());
        final String $summary = this.getSummary();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        final String $path = this.getPath();
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769187L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
