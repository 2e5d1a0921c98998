package unnamed;

public interface Keys {
  interface Prefs {
    String prefsKey = i1II1il1II.II1i(new byte[]{}, new byte[]{});

    interface Child {
      String childKey = i1II1il1II.II1i(new byte[]{}, new byte[]{});
    }
  }

  interface Names {
    String nameKey = i1II1il1II.II1i(new byte[]{}, new byte[]{});

    interface Child {
      String childKey = i1II1il1II.II1i(new byte[]{}, new byte[]{});
    }
  }
}
