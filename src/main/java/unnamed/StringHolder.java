/*
 * Holds a mutable pair of strings, a key and a value. Both fields start as empty strings, but the
 * constructor overwrites them with whatever is passed, including null. Each accessor wraps its
 * single read or write in a timing check that prints only when elapsed milliseconds exceed the
 * fixed bound.
 */
package unnamed;

public class StringHolder {

   private String key = "";
   private String value = "";

   /**
    * No validation is done, so a null argument is stored as is and later returned by the getters.
    */
   public StringHolder(String key, String value) {
      this.key = key;
      this.value = value;
   }

   public String getValue() {
      long startTime = System.currentTimeMillis();
      String result = this.value;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769227L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }

   /**
    * Replaces the value without checking it, and the key is left unchanged.
    */
   public void setValue(String value) {
      long startTime = System.currentTimeMillis();
      this.value = value;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769227L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

   }

   public void setKey(String key) {
      long startTime = System.currentTimeMillis();
      this.key = key;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769227L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

   }

   public String getKey() {
      long startTime = System.currentTimeMillis();
      String result = this.key;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769227L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }
}
