/*
 * Abstract loader whose subclasses produce an UpdateInfo for a URL, passing any exception on to
 * the caller.
 */
package unnamed;

public abstract class ConfigLoader {

	public abstract UpdateInfo load(String url) throws Exception;
}
