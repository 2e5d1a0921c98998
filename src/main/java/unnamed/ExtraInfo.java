package unnamed;

/**
 * Extra values a business may hand the framework about itself.
 */
public class ExtraInfo {
}
