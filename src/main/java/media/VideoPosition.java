/*
 * Four fixed positions, each carrying the lowercase label that toString returns, so text built
 * from a constant reads as its label.
 */
package media;

/**
 * Where the video ad plays relative to the content, as reported in the video properties.
 */
public enum VideoPosition {
    PREROLL("preroll"),
    MIDROLL("midroll"),
    POSTROLL("postroll"),
    STANDALONE("standalone");

    public String label;

    VideoPosition(String label) {
        this.label = label;
    }

    /**
     * Returns the label, not the constant name: PREROLL prints as "preroll".
     */
    @Override
    public String toString() {
        return label;
    }
}
