/*
 * Extends AdListener2 with one method returning an AdListener as configuration.
 */
package unnamed;

public interface ConfigHolder extends AdListener2 {

    AdListener getConfig();
}
