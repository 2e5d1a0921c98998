/*
 * Holds three public lists of tag strings: primary, secondary and fallback.
 */
package unnamed;

import java.util.List;

public class AdConfig {
    public List<String> primaryTags;
    public List<String> secondaryTags;
    public List<String> fallbackTags;
}
