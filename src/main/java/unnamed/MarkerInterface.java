package unnamed;

/**
 * 标记接口，用于提供一个无实际效果的接口标记
 */
public interface MarkerInterface {
}
