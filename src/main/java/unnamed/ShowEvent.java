package unnamed;

/**
 * Posted on the event bus when the business asks the framework to show its pending page.
 */
public class ShowEvent {
}
