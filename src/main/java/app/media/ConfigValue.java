/*
 * Immutable entry of a name, an enabled flag and a long value; the constructor takes the value
 * first.
 */
package app.media;

public final class ConfigValue {
    public final String name;
    public final boolean enabled;
    public final long value;

    public ConfigValue(long value, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.value = value;
    }
}
