/*
 * Holds a mutable profile record of count, priority, an active flag, six strings and one nested
 * Header, with getters and setters for each, plus equals, hashCode and toString built from the
 * same field set. Header is a second mutable record of a level, six strings and a String array,
 * compared and hashed element by element. Every method, in both classes, reads the wall clock
 * before its body and, in a finally block, prints the elapsed milliseconds when they pass a fixed
 * limit. No method calls another in an order that matters, except that equals and hashCode go
 * through the getters, so each nested getter runs its own timing.
 */
package unnamed;

import java.util.Arrays;

/**
 * Every field starts at its Java default (0, false or null) and is only changed through a setter,
 * since there is no constructor with arguments. Because equals and hashCode read every field,
 * changing any field after placing a Profile in a hash-based collection changes its hash, and the
 * collection will no longer find it.
 */
public class Profile {

    /**
     * The only field isEmpty looks at. Zero means empty.
     */
    private int count;
    private String title;
    private String region;
    private String code;
    /**
     * Compared and hashed by delegating to Header.equals and Header.hashCode, so the nested
     * record's contents, not its identity, count toward Profile equality.
     */
    private Header header;
    private int priority;
    private String owner;
    private String description;
    private String location;
    /**
     * The explicit false is the same as Java's default. hashCode maps this flag to 79 when true
     * and 97 when false.
     */
    private boolean active = false;

    /**
     * Every method in this file follows this pattern: capture the start time, run the body inside
     * try, and measure in finally. Finally runs even when the body returns or throws, so the
     * measurement is taken on every exit path.
     */
    public int getCount() {
        // Declared before the try so that the finally block can still read it.
        long t1 = System.currentTimeMillis();
        try {
            return count;
        } finally {
            // Computed after the return expression has already been evaluated, so the returned
            // value is fixed and this block cannot change it. Because currentTimeMillis is
            // wall-clock time, the difference can be negative if the system clock is set back.
            long duration = System.currentTimeMillis() - t1;
            // Output happens only when the elapsed milliseconds are strictly greater than this
            // limit. Otherwise the method returns silently.
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stores the argument as given, null included. Null is handled by equals and hashCode, which
     * treat two null locations as equal.
     */
    public void setLocation(String location) {
        long t1 = System.currentTimeMillis();
        try {
            this.location = location;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the stored Header object itself, so a caller who changes it through its setters also
     * changes this profile's equals and hashCode results.
     */
    public Header getHeader() {
        long t1 = System.currentTimeMillis();
        try {
            return header;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getLocation() {
        long t1 = System.currentTimeMillis();
        try {
            return location;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The boolean getter is named with "is" rather than "get". equals and hashCode call it by this
     * name.
     */
    public boolean isActive() {
        long t1 = System.currentTimeMillis();
        try {
            return active;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getDescription() {
        long t1 = System.currentTimeMillis();
        try {
            return description;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Any value is accepted, negatives included. Only an exact 0 makes isEmpty return true
     * afterwards.
     */
    public void setCount(int count) {
        long t1 = System.currentTimeMillis();
        try {
            this.count = count;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setTitle(String title) {
        long t1 = System.currentTimeMillis();
        try {
            this.title = title;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Decided by count alone. A profile with count 0 is empty even if every string is set, and a
     * count of -1 is not empty.
     */
    public boolean isEmpty() {
        long t1 = System.currentTimeMillis();
        try {
            return count == 0;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public int getPriority() {
        long t1 = System.currentTimeMillis();
        try {
            return priority;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Despite its name, this returns the code field, not region. equals, hashCode and toString use
     * it as their way of reading code, and no other getter for code exists.
     */
    public String getRegion2() {
        long t1 = System.currentTimeMillis();
        try {
            return code;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setOwner(String owner) {
        long t1 = System.currentTimeMillis();
        try {
            this.owner = owner;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the region field written by setRegion.
     */
    public String getRegion() {
        long t1 = System.currentTimeMillis();
        try {
            return region;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setHeader(Header header) {
        long t1 = System.currentTimeMillis();
        try {
            this.header = header;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getOwner() {
        long t1 = System.currentTimeMillis();
        try {
            return owner;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getTitle() {
        long t1 = System.currentTimeMillis();
        try {
            return title;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The parameter is named region2 but it is written to region, not to code. code is only set
     * through setCode.
     */
    public void setRegion(String region2) {
        long t1 = System.currentTimeMillis();
        try {
            this.region = region2;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setDescription(String description) {
        long t1 = System.currentTimeMillis();
        try {
            this.description = description;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The stored value is read back only through getRegion2.
     */
    public void setCode(String code) {
        long t1 = System.currentTimeMillis();
        try {
            this.code = code;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Overwrites the false default. The new value changes hashCode's contribution between 79 and
     * 97.
     */
    public void setActive(boolean active) {
        long t1 = System.currentTimeMillis();
        try {
            this.active = active;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Compares all ten fields, so two distinct profiles are equal exactly when every primitive
     * matches and every reference field is equal or both null. It uses the same field set as
     * hashCode, which keeps equal objects hashing alike.
     */
    @Override
    public boolean equals(Object o) {
        long t1 = System.currentTimeMillis();
        try {
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here without touching
            // any field.
            if (!(o instanceof Profile)) {
                return false;
            }
            Profile other = (Profile) o;
            // Asks the other object whether it accepts this one. A subclass that overrides
            // canEqual to reject plain Profile instances then keeps equals symmetric in both
            // directions.
            if (!other.canEqual(this)) {
                return false;
            }
            // The primitive fields are checked first with !=, since they cannot be null.
            if (this.getCount() != other.getCount()) {
                return false;
            }
            if (this.getPriority() != other.getPriority()) {
                return false;
            }
            if (this.isActive() != other.isActive()) {
                return false;
            }
            Object this$region2 = this.getRegion();
            Object other$region2 = other.getRegion();
            // Null-safe comparison: if this side is null, the fields match only when the other
            // side is also null. Otherwise String.equals decides, and it returns false for a null
            // argument.
            if (this$region2 == null ? other$region2 != null : !this$region2.equals(other$region2)) {
                return false;
            }
            // The variable is named for code and gets code through getRegion2.
            Object this$code = this.getRegion2();
            Object other$code = other.getRegion2();
            if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
                return false;
            }
            Object this$description = this.getDescription();
            Object other$description = other.getDescription();
            if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
                return false;
            }
            Object this$title = this.getTitle();
            Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
                return false;
            }
            Object this$location = this.getLocation();
            Object other$location = other.getLocation();
            if (this$location == null ? other$location != null : !this$location.equals(other$location)) {
                return false;
            }
            Object this$owner = this.getOwner();
            Object other$owner = other.getOwner();
            if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner)) {
                return false;
            }
            Object this$header = this.getHeader();
            Object other$header = other.getHeader();
            // Delegates to Header.equals, which checks level, six strings and the array contents.
            if (this$header == null ? other$header != null : !this$header.equals(other$header)) {
                return false;
            }
            // Reached only after every field has matched.
            return true;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns true for any Profile or subclass instance and false for null or other types. equals
     * calls it on the other object.
     */
    public boolean canEqual(Object other) {
        long t1 = System.currentTimeMillis();
        try {
            return other instanceof Profile;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Folds each field into an int by repeated multiply-by-59-and-add, in a fixed field order.
     * Arithmetic wraps on int overflow, which is harmless for hashing. Example for a fresh
     * profile: 1*59+0=59 (count), 59*59+0=3481 (priority), 3481*59+97=205476 (active false), and
     * then each of the seven null reference fields adds 43 after the next multiply by 59.
     */
    @Override
    public int hashCode() {
        long t1 = System.currentTimeMillis();
        try {
            int PRIME = 59;
            int result = 1;
            result = (result * PRIME) + this.getCount();
            result = (result * PRIME) + this.getPriority();
            // Two distinct constants let true and false contribute different values.
            result = (result * PRIME) + (this.isActive() ? 79 : 97);
            Object $region2 = this.getRegion();
            // A null field contributes the constant 43 instead of calling hashCode on null, which
            // would throw.
            result = (result * PRIME) + ($region2 == null ? 43 : $region2.hashCode());
            Object $code = this.getRegion2();
            result = (result * PRIME) + ($code == null ? 43 : $code.hashCode());
            Object $description = this.getDescription();
            result = (result * PRIME) + ($description == null ? 43 : $description.hashCode());
            Object $title = this.getTitle();
            result = (result * PRIME) + ($title == null ? 43 : $title.hashCode());
            Object $location = this.getLocation();
            result = (result * PRIME) + ($location == null ? 43 : $location.hashCode());
            Object $owner = this.getOwner();
            result = (result * PRIME) + ($owner == null ? 43 : $owner.hashCode());
            Object $header = this.getHeader();
            // Uses Header.hashCode, which mirrors Header.equals, so equal headers give equal
            // contributions.
            result = (result * PRIME) + ($header == null ? 43 : $header.hashCode());
            return result;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds the text from all ten fields, each joined by a decoded separator. Null references are
     * appended through string concatenation, which writes them as "null" rather than throwing.
     */
    @Override
    public String toString() {
        long t1 = System.currentTimeMillis();
        try {
            // The field order here (count, region, code, priority, description, title, location,
            // owner, header, active) differs from the order used in equals and hashCode.
            // getHeader's part is produced by Header.toString.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getRegion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getRegion2() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLocation() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getOwner() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getHeader() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isActive() + StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Nested record that Profile holds in its header field. Being final, it cannot be subclassed,
     * which is why its equals needs no canEqual check. All its methods use the same timing
     * wrapper, with a limit one lower than Profile's.
     */
    public static final class Header {
        private String kind;
        private String note;
        private String name;
        private String label;
        private int level;
        /**
         * The only array field. equals, hashCode and toString treat it by its contents, through
         * Arrays.deepEquals, deepHashCode and deepToString.
         */
        private String[] values;
        private String alias;
        private String tag;

        public String getTag() {
            long t1 = System.currentTimeMillis();
            try {
                return this.tag;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                // Same elapsed-time check as in Profile, against this class's own limit.
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Returns the stored array itself, not a copy, so writes into it change this header's
         * equality and hash.
         */
        public String[] getValues() {
            long t1 = System.currentTimeMillis();
            try {
                return this.values;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * The only primitive field. equals checks it first, and it is the first value folded into
         * hashCode.
         */
        public int getLevel() {
            long t1 = System.currentTimeMillis();
            try {
                return this.level;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public String getLabel() {
            long t1 = System.currentTimeMillis();
            try {
                return this.label;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public String getKind() {
            long t1 = System.currentTimeMillis();
            try {
                return this.kind;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public String getAlias() {
            long t1 = System.currentTimeMillis();
            try {
                return this.alias;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public String getNote() {
            long t1 = System.currentTimeMillis();
            try {
                return this.note;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public String getName() {
            long t1 = System.currentTimeMillis();
            try {
                return this.name;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Stores the reference as given, null included.
         */
        public void setTag(String tag) {
            long t1 = System.currentTimeMillis();
            try {
                this.tag = tag;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public void setKind(String kind) {
            long t1 = System.currentTimeMillis();
            try {
                this.kind = kind;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public void setName(String name) {
            long t1 = System.currentTimeMillis();
            try {
                this.name = name;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public void setAlias(String alias) {
            long t1 = System.currentTimeMillis();
            try {
                this.alias = alias;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Any int is accepted, and it enters hashCode unchanged as the first added term.
         */
        public void setLevel(int level) {
            long t1 = System.currentTimeMillis();
            try {
                this.level = level;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public void setNote(String note) {
            long t1 = System.currentTimeMillis();
            try {
                this.note = note;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public void setLabel(String label) {
            long t1 = System.currentTimeMillis();
            try {
                this.label = label;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Keeps the caller's array reference. Later changes the caller makes to the array's
         * elements are visible here and alter equals and hashCode.
         */
        public void setValues(String[] values) {
            long t1 = System.currentTimeMillis();
            try {
                this.values = values;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Equal when level, the six strings and the array contents all match. Null strings are
         * equal only to null, and two null arrays are equal.
         */
        @Override
        public boolean equals(Object o) {
            long t1 = System.currentTimeMillis();
            try {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Header)) {
                    return false;
                }
                // The int field is checked first, because it cannot be null and needs no method
                // call on the value.
                Header other = (Header) o;                if (this.getLevel() != other.getLevel()) {
                    return false;
                }
                Object this$name = this.getName();
                Object other$name = other.getName();
                // Same null-safe pattern as Profile.equals: null matches only null, and
                // String.equals handles the rest.
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
                    return false;
                }
                Object this$label = this.getLabel();
                Object other$label = other.getLabel();
                if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
                    return false;
                }
                Object this$tag = this.getTag();
                Object other$tag = other.getTag();
                if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
                    return false;
                }
                Object this$note = this.getNote();
                Object other$note = other.getNote();
                if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
                    return false;
                }
                Object this$kind = this.getKind();
                Object other$kind = other.getKind();
                if (this$kind == null ? other$kind != null : !this$kind.equals(other$kind)) {
                    return false;
                }
                Object this$alias = this.getAlias();
                Object other$alias = other.getAlias();
                if (this$alias == null ? other$alias != null : !this$alias.equals(other$alias)) {
                    return false;
                }
                // deepEquals compares element by element and returns true when both arrays are
                // null. It returns false when only one is null or when their lengths differ.
                if (!Arrays.deepEquals(this.getValues(), other.getValues())) {
                    return false;
                }
                return true;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Uses the same 59-multiplier scheme as Profile.hashCode over the same fields that equals
         * checks. Example for a fresh header: 1*59+0=59 (level), then six null strings each add 43
         * after multiplying by 59, and the null array adds 0.
         */
        @Override
        public int hashCode() {
            long t1 = System.currentTimeMillis();
            try {
                int PRIME = 59;
                int result = 1;
                result = (result * PRIME) + this.getLevel();
                Object $name = this.getName();
                result = (result * PRIME) + ($name == null ? 43 : $name.hashCode());
                Object $label = this.getLabel();
                result = (result * PRIME) + ($label == null ? 43 : $label.hashCode());
                Object $tag = this.getTag();
                result = (result * PRIME) + ($tag == null ? 43 : $tag.hashCode());
                Object $note = this.getNote();
                result = (result * PRIME) + ($note == null ? 43 : $note.hashCode());
                Object $kind = this.getKind();
                result = (result * PRIME) + ($kind == null ? 43 : $kind.hashCode());
                Object $alias = this.getAlias();
                result = (result * PRIME) + ($alias == null ? 43 : $alias.hashCode());
                // Arrays.deepHashCode returns 0 for a null array, so no separate null check is
                // needed, and equal-content arrays give equal hashes.
                result = (result * PRIME) + Arrays.deepHashCode(this.getValues());
                return result;
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Lists name, level, label, tag, note, kind, alias and the array, joined by decoded
         * separators. deepToString renders a null array as "null".
         */
        @Override
        public String toString() {
            long t1 = System.currentTimeMillis();
            try {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getNote() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getKind() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAlias() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(this.getValues()) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1705046769416L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Leaves every field at its default: level 0 and null for all strings and the array.
         */
        public Header() {
        }

    }

    /**
     * A Profile method, although it follows the nested class in the file. The value feeds equals
     * and hashCode, right after count.
     */
    public void setPriority(int priority) {
        long t1 = System.currentTimeMillis();
        try {
            this.priority = priority;
        } finally {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1705046769417L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
