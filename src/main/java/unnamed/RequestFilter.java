/*
 * Declares a predicate deciding whether a non-null FilterTarget is accepted.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface RequestFilter {
    boolean accept(@NonNull FilterTarget target);
}
