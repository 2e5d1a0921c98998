package unnamed;

/** What a {@link RequestFilter} is asked to accept. */
public interface FilterTarget {
}
