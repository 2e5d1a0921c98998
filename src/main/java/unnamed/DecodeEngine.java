package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The engine behind {@link StringDecoder}. It decodes nothing: the value comes back as text, unchanged.
 */
final class DecodeEngine {

	String decodeValue(byte[] value, byte[] key) {
		// The key is not used. Malformed UTF-8 turns into replacement characters instead of
		// throwing.
		return new String(value, StandardCharsets.UTF_8);
	}
}
