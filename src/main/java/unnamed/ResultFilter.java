/*
 * Predicate that subclasses implement to decide whether a NamedTask is accepted.
 */
package unnamed;

public abstract class ResultFilter {
    public abstract boolean accept(NamedTask taskInfo);
}
