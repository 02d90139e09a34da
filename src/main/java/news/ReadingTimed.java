/*
 * Contract for an item exposing an optional reading time.
 */
package news;

public interface ReadingTimed {
    Integer getReadingTime();
}
