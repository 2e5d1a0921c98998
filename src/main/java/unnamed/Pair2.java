/*
 * Immutable holder of two possibly null values, built only through the static factory, with
 * value-based equality and hashing so pairs can serve as map keys or set members.
 */
package unnamed;

public final class Pair2<A, B> {

    private final A first;
    private final B second;

    private Pair2(A first, B second) {

        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair2<A, B> of(A first, B second) {

        return new Pair2<>(first, second);
    }

    public A getFirst() {

        return first;
    }

    public B getSecond() {

        return second;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (obj == null) {

            return false;
        }

        // The exact runtime class must match, so a subclass instance never compares equal; because
        // the class is final, this matches only other pairs.
        if (Pair2.class != obj.getClass()) {

            return false;
        }

        Pair2<?, ?> that = (Pair2<?, ?>) obj;

        // A null component matches only null; otherwise equality is left to the component's own
        // equals.
        if (this.first == null) {

            if (that.first != null) {

                return false;
            }
        } else if (!this.first.equals(that.first)) {

            return false;
        }

        if (this.second == null) {

            if (that.second != null) {

                return false;
            }
        } else if (!this.second.equals(that.second)) {

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        final int prime = 31;

        int _hashcode = 1;
        // Example: first null and second hashing to 5 gives 31*(31*1+0)+5 = 966; nulls contribute
        // 0, so equal pairs always hash alike.
        _hashcode = prime * _hashcode + ((this.first == null) ? 0 : this.first.hashCode());
        _hashcode = prime * _hashcode + ((this.second == null) ? 0 : this.second.hashCode());

        return _hashcode;
    }

}
