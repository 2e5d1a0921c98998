package unnamed;

/**
 * The object a business exposes to its web pages.
 */
public interface BusinessHandler {
}
