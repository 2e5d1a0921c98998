/*
 * Wraps a pluggable predicate as a result filter: accept rejects every task when no predicate was
 * given, otherwise it returns the predicate's verdict.
 */
package unnamed;

public class PredicateFilter extends ResultFilter {
    private final Predicate predicate;

    public PredicateFilter(Predicate predicate) {
        this.predicate = predicate;
    }
    @Override
    public boolean accept(NamedTask dsl) {
        return predicate != null && predicate.test(dsl);
    }

    public interface Predicate {
        boolean test(NamedTask s);
    }
}
