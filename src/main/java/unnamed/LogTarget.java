/*
 * Adds no members, so any LogTarget can be used wherever a RefreshComponent is expected.
 */
package unnamed;

public interface LogTarget extends RefreshComponent {
}
