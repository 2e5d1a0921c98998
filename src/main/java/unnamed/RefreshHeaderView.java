package unnamed;

/**
 * The header part of a refresh layout.
 */
public interface RefreshHeaderView extends RefreshComponent {
}
