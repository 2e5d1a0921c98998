/*
 * Holds 58 string constants, each produced at run time by passing two byte arrays to
 * StringDecoder.decode. The first read of any field initializes the interface, and that runs every
 * decode call once, in declaration order, before the value is returned. Because the values are
 * computed rather than literal, they are not compile-time constants: other classes read them from
 * this interface at run time instead of copying them in when they compile. Changing an input here
 * therefore changes what callers see without rebuilding those callers.
 */
package unnamed;

/**
 * Each field is implicitly public, static and final. Because no default methods are declared,
 * initializing a class that implements this interface does not by itself run these decode calls;
 * only reading one of the fields does.
 */
public interface StringConstants3 {
	/**
	 * If any decode call throws, the interface's initialization fails with
	 * ExceptionInInitializerError. Every later access to any of these fields then fails with
	 * NoClassDefFoundError, not just access to the one that threw.
	 */
	String textValue01 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue02 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue03 = StringDecoder.decode(new byte[] {}, new byte[] {});

	/**
	 * The line breaks do not change anything: this is the same two-argument decode call as on the
	 * single-line fields.
	 */
	String textValue04 = StringDecoder.decode(
			new byte[] {},
			new byte[] {});

	String textValue05 = StringDecoder.decode(
			new byte[] {},
			new byte[] {});

	String textValue06 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue07 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue08 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue09 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue10 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue11 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue12 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue13 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue14 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue15 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue16 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue17 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue18 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue19 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue20 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue21 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue22 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue23 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue24 = StringDecoder.decode(new byte[] {}, new byte[] {});
	/**
	 * Each call receives its own newly allocated arrays, so no array object is shared between
	 * constants or with other classes.
	 */
	String textValue25 = StringDecoder.decode(new byte[] {},
			new byte[] {});

	String textValue26 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue27 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue28 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue29 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue30 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue31 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue32 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue33 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue34 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue35 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue36 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue37 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue38 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue39 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue40 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue41 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue42 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue43 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue44 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue45 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue46 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue47 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue48 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue49 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue50 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue51 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue52 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue53 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue54 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue55 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue56 = StringDecoder.decode(new byte[] {}, new byte[] {});
	String textValue57 = StringDecoder.decode(new byte[] {}, new byte[] {});
	/**
	 * This is the last decode call, so initialization finishes only after all 58 fields have been
	 * assigned.
	 */
	String textValue58 = StringDecoder.decode(new byte[] {}, new byte[] {});
}
