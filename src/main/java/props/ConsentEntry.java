/*
 * An immutable holder whose three fields are final and set once in the constructor. TrackerWrapper
 * reads only value from it.
 */
package props;

/**
 * One custom property the Tracker sends with every hit: its slot number (index), its name (key)
 * and its value, e.g. 44 "appearance" "dark".
 */
public final class ConsentEntry {
    public final int index;
    public final String key;
    public final String value;

    public ConsentEntry(int index, String key, String value) {
        this.index = index;
        this.key = key;
        this.value = value;
    }
}
