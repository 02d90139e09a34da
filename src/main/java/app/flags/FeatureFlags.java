/*
 * Holds one mutable enabled switch, which defaults to false.
 */
package app.flags;

public final class FeatureFlags {
    public boolean enabled;
}
