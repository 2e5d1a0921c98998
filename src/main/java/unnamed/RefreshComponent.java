package unnamed;

/**
 * A part of a refresh layout (its header or its footer).
 */
public interface RefreshComponent {
}
