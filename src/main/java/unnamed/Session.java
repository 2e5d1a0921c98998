/*
 * A mutable value holder that groups an Android Context, a nullable AdListener2, an AdSlotState,
 * an AdLoadController2, a nested Counter, four strings, four ints and two booleans. Callers fill
 * it through setters (attachContext for the Context) and read it back through getters. equals,
 * hashCode and copy all walk the same sixteen fields, so value equality covers every field.
 * Counter keeps a volatile count raised by a synchronized increment, plus an index, a total and a
 * StringHolder2 owner. Every method wraps its body in two currentTimeMillis readings and prints
 * the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Session is not final, and its equals asks the other object's canEqual, so a subclass that
 * overrides canEqual can refuse equality with plain Session objects from either side. Every field
 * starts at its Java default (null, 0 or false) until a setter runs.
 */
public class Session {
   private String label;
   private String summary;
   private String name;
   @Nullable
   private AdListener2 callback;
   /**
    * context is written only by attachContext or copy and takes part in equals and hashCode, so
    * two sessions holding different Context objects differ unless Context.equals reports them
    * equal.
    */
   private Context context;
   private AdSlotState info;
   private String token;
   private String host;
   /**
    * entry is a shared reference, not a private count. copy() hands the same Counter to the new
    * Session, so increments made through either session are seen by both.
    */
   private Session.Counter entry;
   private AdLoadController2 settings;
   /**
    * code, level, priority and size accept any int, negatives included, because their setters do
    * no range checks.
    */
   private int code;
   private int level;
   private int priority;
   private int size;
   /**
    * enabled and active contribute 79 when true and 97 when false to hashCode.
    */
   private boolean enabled;
   private boolean active;

   public void attachContext(Context context) {
      // start and now bracket the work of the method. The println branch runs only when now -
      // start exceeds 1705046769154 ms. The method's effect or result is settled before the second
      // reading, so the branch never changes what the method does or returns. The same bracket
      // wraps every method in this file.
      long start = System.currentTimeMillis();
      // Stores the given Context reference as is, with no null check. A null Context is kept,
      // compared as null by equals and hashed as 43.
      this.context = context;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Returns true for any Session, subclasses included, and false for null. equals calls it on the
    * other object so that both sides must agree before any fields are compared.
    */
   public boolean canEqual(Object other) {
      long start = System.currentTimeMillis();
      boolean result = other instanceof Session;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Returns the stored reference itself. Changes made to that AdSlotState through it are seen by
    * this session and by every copy that shares it.
    */
   public AdSlotState getInfo() {
      long start = System.currentTimeMillis();
      AdSlotState info = this.info;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return info;
   }

   public void setSize(int size) {
      long start = System.currentTimeMillis();
      this.size = size;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public int getPriority() {
      long start = System.currentTimeMillis();
      int priority = this.priority;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return priority;
   }

   /**
    * Accepts null. equals and hashCode then treat entry as absent: null matches null, and the hash
    * term is 43.
    */
   public void setEntry(Session.Counter entry) {
      long start = System.currentTimeMillis();
      this.entry = entry;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Returns the stored string or null. No default is substituted when setHost was never called.
    */
   public String getHost() {
      long start = System.currentTimeMillis();
      String host = this.host;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return host;
   }

   public int getLevel() {
      long start = System.currentTimeMillis();
      int level = this.level;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return level;
   }

   public void setHost(String host) {
      long start = System.currentTimeMillis();
      this.host = host;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public String getSummary() {
      long start = System.currentTimeMillis();
      String summary = this.summary;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return summary;
   }

   @Override
   public boolean equals(Object other) {
      long start = System.currentTimeMillis();
      // The identity shortcut returns true before any getter is read.
      if (other == this) {
         long now = System.currentTimeMillis();
         if (now - start > 1705046769154L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return true;
      } else if (!(other instanceof Session)) {
         long now = System.currentTimeMillis();
         if (now - start > 1705046769154L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return false;
      } else {
         Session that = (Session)other;
         // Symmetry guard: if the other object's class overrides canEqual to reject this Session,
         // both a.equals(b) and b.equals(a) come out false.
         if (!that.canEqual(this)) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769154L) {
               System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getLevel() != that.getLevel()) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769154L) {
               System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getCode() != that.getCode()) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769154L) {
               System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isEnabled() != that.isEnabled()) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769154L) {
               System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getPriority() != that.getPriority()) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769154L) {
               System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isActive() != that.isActive()) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769154L) {
               System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSize() != that.getSize()) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769154L) {
               System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else {
            // The reference fields follow in the order settings, name, summary, callback, context,
            // info, label, token, host, entry. Each is compared null-safely: both null counts as
            // equal, exactly one null as unequal, and otherwise the left object's equals decides.
            AdLoadController2 settings = this.getSettings();
            AdLoadController2 otherSettings = that.getSettings();
            // Example: if this settings is null and the other one is not, the condition evaluates
            // otherSettings != null as true, and equals returns false.
            if (settings == null ? otherSettings != null : !settings.equals(otherSettings)) {
               long now = System.currentTimeMillis();
               if (now - start > 1705046769154L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String name = this.getName();
            String otherName = that.getName();
            if (name == null ? otherName != null : !name.equals(otherName)) {
               long now = System.currentTimeMillis();
               if (now - start > 1705046769154L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String summary = this.getSummary();
            String otherSummary = that.getSummary();
            if (summary == null ? otherSummary != null : !summary.equals(otherSummary)) {
               long now = System.currentTimeMillis();
               if (now - start > 1705046769154L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            AdListener2 callback = this.getCallback();
            AdListener2 otherCallback = that.getCallback();
            if (callback == null ? otherCallback != null : !callback.equals(otherCallback)) {
               long now = System.currentTimeMillis();
               if (now - start > 1705046769154L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            Context context = this.getContext();
            Context otherContext = that.getContext();
            if (context == null ? otherContext != null : !context.equals(otherContext)) {
               long now = System.currentTimeMillis();
               if (now - start > 1705046769154L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            AdSlotState info = this.getInfo();
            AdSlotState otherInfo = that.getInfo();
            if (info == null ? otherInfo != null : !info.equals(otherInfo)) {
               long now = System.currentTimeMillis();
               if (now - start > 1705046769154L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String label = this.getLabel();
            String otherLabel = that.getLabel();
            if (label == null ? otherLabel != null : !label.equals(otherLabel)) {
               long now = System.currentTimeMillis();
               if (now - start > 1705046769154L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String token = this.getToken();
            String otherToken = that.getToken();
            if (token == null ? otherToken != null : !token.equals(otherToken)) {
               long now = System.currentTimeMillis();
               if (now - start > 1705046769154L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String host = this.getHost();
            String otherHost = that.getHost();
            if (host == null ? otherHost != null : !host.equals(otherHost)) {
               long now = System.currentTimeMillis();
               if (now - start > 1705046769154L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // Counter.equals compares values, so two sessions holding distinct Counter objects
            // with the same count, index, total and owner still pass this step.
            Session.Counter entry = this.getEntry();
            Session.Counter otherEntry = that.getEntry();
            if (entry == null ? otherEntry != null : !entry.equals(otherEntry)) {
               long now = System.currentTimeMillis();
               if (now - start > 1705046769154L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            long now = System.currentTimeMillis();
            if (now - start > 1705046769154L) {
               System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Reached only when all sixteen fields matched.
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      long start = System.currentTimeMillis();
      // The hash starts at 59 + level. For each later field, in the same order equals uses, it
      // multiplies by 59 and adds that field's term. int overflow wraps silently. Example: level 1
      // and code 2 give 60, then 60*59+2 = 3542.
      int result = 59 + this.getLevel();
      result = result * 59 + this.getCode();
      // Continuing the example with enabled true: 3542*59 + 79 = 209057. With enabled false the
      // term would be 97.
      result = result * 59 + (this.isEnabled() ? 79 : 97);
      result = result * 59 + this.getPriority();
      result = result * 59 + (this.isActive() ? 79 : 97);
      result = result * 59 + this.getSize();
      AdLoadController2 settings = this.getSettings();
      // A null reference adds 43, and a non-null one adds its own hashCode. Equal sessions
      // therefore hash alike as long as each referenced type's hashCode agrees with its equals.
      result = result * 59 + (settings == null ? 43 : settings.hashCode());
      String name = this.getName();
      result = result * 59 + (name == null ? 43 : name.hashCode());
      String summary = this.getSummary();
      result = result * 59 + (summary == null ? 43 : summary.hashCode());
      AdListener2 callback = this.getCallback();
      result = result * 59 + (callback == null ? 43 : callback.hashCode());
      Context context = this.getContext();
      result = result * 59 + (context == null ? 43 : context.hashCode());
      AdSlotState info = this.getInfo();
      result = result * 59 + (info == null ? 43 : info.hashCode());
      String label = this.getLabel();
      result = result * 59 + (label == null ? 43 : label.hashCode());
      String token = this.getToken();
      result = result * 59 + (token == null ? 43 : token.hashCode());
      String host = this.getHost();
      result = result * 59 + (host == null ? 43 : host.hashCode());
      // The Counter's hash includes its count, so increment() on the shared entry changes this
      // Session's hash. The same holds for any setter here. A Session used as a HashMap key or
      // HashSet element while it changes stays filed under its old hash.
      Session.Counter entry = this.getEntry();
      result = result * 59 + (entry == null ? 43 : entry.hashCode());
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public void setLevel(int level) {
      long start = System.currentTimeMillis();
      this.level = level;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public void setSettings(AdLoadController2 settings) {
      long start = System.currentTimeMillis();
      this.settings = settings;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public void setActive(boolean active) {
      long start = System.currentTimeMillis();
      this.active = active;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public void setCode(int code) {
      long start = System.currentTimeMillis();
      this.code = code;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public Session.Counter getEntry() {
      long start = System.currentTimeMillis();
      Session.Counter entry = this.entry;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return entry;
   }

   public void setInfo(AdSlotState info) {
      long start = System.currentTimeMillis();
      this.info = info;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public AdLoadController2 getSettings() {
      long start = System.currentTimeMillis();
      AdLoadController2 settings = this.settings;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return settings;
   }

   public void setName(String name) {
      long start = System.currentTimeMillis();
      this.name = name;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public int getCode() {
      long start = System.currentTimeMillis();
      int code = this.code;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return code;
   }

   /**
    * Builds the new Session by writing fields directly, bypassing the setters and their timing
    * brackets. All sixteen fields are carried over.
    */
   public Session copy() {
      long start = System.currentTimeMillis();
      Session copy = new Session();
      // Only references are assigned, so the copy shares settings, callback, context, info and
      // entry with the original. Under the usual equals contract the copy equals the original
      // until either side is changed.
      copy.settings = this.settings;
      copy.level = this.level;
      copy.summary = this.summary;
      copy.name = this.name;
      copy.callback = this.callback;
      copy.context = this.context;
      copy.info = this.info;
      copy.label = this.label;
      copy.code = this.code;
      copy.token = this.token;
      copy.enabled = this.enabled;
      copy.host = this.host;
      copy.priority = this.priority;
      copy.active = this.active;
      copy.size = this.size;
      copy.entry = this.entry;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return copy;
   }

   public boolean isActive() {
      long start = System.currentTimeMillis();
      boolean active = this.active;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return active;
   }

   public void setSummary(String summary) {
      long start = System.currentTimeMillis();
      this.summary = summary;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Null is allowed here, so getCallback may return null, and callers must check before invoking
    * it.
    */
   public void setCallback(@Nullable AdListener2 callback) {
      long start = System.currentTimeMillis();
      this.callback = callback;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public void setLabel(String label) {
      long start = System.currentTimeMillis();
      this.label = label;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public String getLabel() {
      long start = System.currentTimeMillis();
      String label = this.label;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return label;
   }

   public boolean isEnabled() {
      long start = System.currentTimeMillis();
      boolean enabled = this.enabled;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return enabled;
   }

   public Context getContext() {
      long start = System.currentTimeMillis();
      Context context = this.context;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return context;
   }

   public void setToken(String token) {
      long start = System.currentTimeMillis();
      this.token = token;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public void setEnabled(boolean enabled) {
      long start = System.currentTimeMillis();
      this.enabled = enabled;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * May return null, either when setCallback(null) was called or when no callback was ever set.
    */
   @Nullable
   public AdListener2 getCallback() {
      long start = System.currentTimeMillis();
      AdListener2 callback = this.callback;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return callback;
   }

   public int getSize() {
      long start = System.currentTimeMillis();
      int size = this.size;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return size;
   }

   public String getName() {
      long start = System.currentTimeMillis();
      String name = this.name;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return name;
   }

   public void setPriority(int priority) {
      long start = System.currentTimeMillis();
      this.priority = priority;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   public String getToken() {
      long start = System.currentTimeMillis();
      String token = this.token;
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return token;
   }

   @Override
   public String toString() {
      long start = System.currentTimeMillis();
      // Joins StringDecoder.decode results with each getter's value, in the order settings, level,
      // name, summary, callback, context, info, label, code, token, enabled, host, priority,
      // active, size, entry. String concatenation prints null references as "null" and booleans as
      // "true" or "false". entry is rendered through Counter.toString.
      String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSettings() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getContext() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getToken() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isEnabled() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getHost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isActive() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getEntry() + StringDecoder.decode(new byte[]{}, new byte[]{});
      long now = System.currentTimeMillis();
      if (now - start > 1705046769154L) {
         System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Counter is a static nested class, so it holds no reference to any Session, and one instance
    * can be shared by several sessions, as copy does.
    */
   public static class Counter {
      /**
       * volatile lets getCount see the latest written value from any thread without locking.
       * Because volatile alone does not make ++ atomic, increment is synchronized.
       */
      private volatile int count = 0;
      private int index;
      private long total;
      private StringHolder2 owner;

      /**
       * Private, so code outside Counter changes count only through increment.
       */
      private void setCount(int count) {
         long start = System.currentTimeMillis();
         this.count = count;
         long now = System.currentTimeMillis();
         // Counter's brackets use a threshold one lower than Session's, 1705046769153 ms. They
         // otherwise behave the same way: the print branch leaves the result untouched.
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      /**
       * Returns true for any Counter or subclass and false for null. Counter.equals calls it on
       * the other side for symmetry.
       */
      public boolean canEqual(Object other) {
         long start = System.currentTimeMillis();
         boolean result = other instanceof Session.Counter;
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      }

      /**
       * The method holds this Counter's monitor, so concurrent calls do not lose updates: two
       * threads that each increment once from 0 leave count at 2. Past Integer.MAX_VALUE the value
       * wraps to Integer.MIN_VALUE.
       */
      public synchronized void increment() {
         long start = System.currentTimeMillis();
         ++this.count;
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      /**
       * Accepts null. equals then matches only another null owner, and hashCode uses 43 for it.
       */
      public void setOwner(StringHolder2 owner) {
         long start = System.currentTimeMillis();
         this.owner = owner;
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      /**
       * A long is stored without checks. hashCode folds its two 32-bit halves into one int.
       */
      public void setTotal(long total) {
         long start = System.currentTimeMillis();
         this.total = total;
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      public StringHolder2 getOwner() {
         long start = System.currentTimeMillis();
         StringHolder2 owner = this.owner;
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return owner;
      }

      @Override
      public boolean equals(Object other) {
         long start = System.currentTimeMillis();
         long now;
         // As in Session.equals, the identity check comes first, then the type test, which also
         // rejects null.
         if (other == this) {
            now = System.currentTimeMillis();
            if (now - start > 1705046769153L) {
               System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
         } else if (!(other instanceof Session.Counter)) {
            now = System.currentTimeMillis();
            if (now - start > 1705046769153L) {
               System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
         } else {
            Session.Counter that = (Session.Counter)other;
            if (!that.canEqual(this)) {
               now = System.currentTimeMillis();
               if (now - start > 1705046769153L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            } else if (this.getCount() != that.getCount()) {
               now = System.currentTimeMillis();
               if (now - start > 1705046769153L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            } else if (this.getIndex() != that.getIndex()) {
               now = System.currentTimeMillis();
               if (now - start > 1705046769153L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            } else if (this.getTotal() != that.getTotal()) {
               now = System.currentTimeMillis();
               if (now - start > 1705046769153L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return false;
            } else {
               StringHolder2 owner = this.getOwner();
               StringHolder2 otherOwner = that.getOwner();
               // Null-safe owner check: both null passes, one null fails, and otherwise
               // owner.equals(otherOwner) decides.
               if (owner == null) {
                  if (otherOwner != null) {
                     now = System.currentTimeMillis();
                     if (now - start > 1705046769153L) {
                        System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }

                     return false;
                  }
               } else if (!owner.equals(otherOwner)) {
                  now = System.currentTimeMillis();
                  if (now - start > 1705046769153L) {
                     System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }

               now = System.currentTimeMillis();
               if (now - start > 1705046769153L) {
                  System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               // Reached only when count, index, total and owner all matched.
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         long start = System.currentTimeMillis();
         // The fields follow the equals order: count, index, total, owner. Example with every
         // field at its default and owner null: 59, then 3481, then 205379, then 205379*59 + 43 =
         // 12117404.
         int result = 59 + this.getCount();
         result = result * 59 + this.getIndex();
         long total = this.getTotal();
         // >>> binds tighter than ^, so this is (total >>> 32) ^ total cut to its low 32 bits.
         // Example: total 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, which casts to 3.
         result = result * 59 + (int)(total >>> 32 ^ total);
         StringHolder2 owner = this.getOwner();
         // A null owner adds 43; otherwise the owner's own hashCode is used.
         int ownerHash = owner == null ? 43 : owner.hashCode();
         result = result * 59 + ownerHash;
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      }

      public void setIndex(int index) {
         long start = System.currentTimeMillis();
         this.index = index;
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }

      /**
       * index is only stored and returned here. It is read by equals, hashCode and toString.
       */
      public int getIndex() {
         long start = System.currentTimeMillis();
         int index = this.index;
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return index;
      }

      public long getTotal() {
         long start = System.currentTimeMillis();
         long total = this.total;
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return total;
      }

      /**
       * A volatile read without the lock, so it returns the latest count written by increment on
       * any thread.
       */
      public int getCount() {
         long start = System.currentTimeMillis();
         int count = this.count;
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return count;
      }

      @Override
      public String toString() {
         long start = System.currentTimeMillis();
         // Prints count, index, owner and total in that order, which differs from the equals
         // order. A null owner prints as "null". The text between values comes from
         // StringDecoder.decode.
         String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getOwner() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTotal() + StringDecoder.decode(new byte[]{}, new byte[]{});
         long now = System.currentTimeMillis();
         if (now - start > 1705046769153L) {
            System.out.println(now - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      }
   }
}
