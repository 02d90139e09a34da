/*
 * Size keys that TagNewsAdapter uses to pick a news row layout.
 */
package app.decoration;

public enum CellSize {
    SMALL,
    SMALL_NO_PIC
}
