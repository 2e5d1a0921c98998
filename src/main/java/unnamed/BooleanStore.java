/*
 * Interface for writing and reading back a single boolean flag.
 */
package unnamed;

/**
 * 保存一个布尔标记
 */
public interface BooleanStore {
    boolean commitFlag(boolean b);

    boolean getFlag();
}
