/*
 * A single-method predicate that tells whether a given source string matches.
 */
package unnamed;

public interface StringMatcher {

    boolean matches(String source);
}
