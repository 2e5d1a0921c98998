package unnamed;

/**
 * A result the framework hands on to the business (activity or page result).
 */
public class ResultEvent {
}
