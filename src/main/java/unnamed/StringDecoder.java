/*
 * Static entry point that sends every decode call to one shared DecodeEngine created when the
 * class loads.
 */
package unnamed;

public final class StringDecoder {

	private static final DecodeEngine decoder = new DecodeEngine();

	public static String decode(byte[] value, byte[] key) {
		return decoder.decodeValue(value, key);
	}
}
