/*
 * Groups string key constants in nested interfaces, each decoded once when its interface is
 * initialized; Prefs and Names each hold one key plus a Child interface with one more.
 */
package unnamed;

public interface Keys {
  interface Prefs {
    String prefsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    interface Child {
      String childKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
  }

  interface Names {
    String nameKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    interface Child {
      String childKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
  }
}
