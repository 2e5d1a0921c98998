/*
 * Carries integer width and height. One constructor folds in a rotation, and the scale methods
 * return new instances rather than changing this one.
 */
package unnamed;

/**
 * Immutable width and height pair.
 */
public class LoadCallback3 {
    private static final int STRING_CAPACITY = 9;

    private static final String SEPARATOR = "";
    private final int width;
    private final int height;

    public LoadCallback3(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public LoadCallback3(int width, int height, int rotation) {
        // Width and height are swapped unless the rotation is a multiple of 180 degrees.
        if (rotation % 180 == 0) {
            this.width = width;
            this.height = height;
        } else {
            this.width = height;
            this.height = width;
        }
    }

    public int getHeight() {
        return height;
    }

    public LoadCallback3 scale(float factor) {
        // The int cast truncates toward zero, so a width of 101 scaled by 0.5 becomes 50.
        return new LoadCallback3((int) (width * factor), (int) (height * factor));
    }

    public LoadCallback3 scaleDown(int divisor) {
        // Integer division truncates, so 101 / 2 gives 50, and a divisor of zero throws
        // ArithmeticException.
        return new LoadCallback3(width / divisor, height / divisor);
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(STRING_CAPACITY);
        builder.append(width)
                .append(SEPARATOR)
                .append(height);
        return builder.toString();
    }
}
