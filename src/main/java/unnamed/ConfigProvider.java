/*
 * Defines a single accessor that hands out a RequestEventCallback configuration object.
 */
package unnamed;

public interface ConfigProvider
{
    RequestEventCallback getConfig();
}
