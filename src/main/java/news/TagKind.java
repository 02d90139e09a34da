/*
 * Lists the two tag kinds, with DEFAULT first, so its ordinal is 0.
 */
package news;

public enum TagKind {
    DEFAULT,
    TAG
}
