/*
 * startBuilder opens a new StringBuilder with start, then appends first, separator, second and
 * tail in that order. It returns the builder still open, so PrinterHelper can continue it.
 */
package printing;

/**
 * Start of the toString of the generated GraphQL models (R8 outlined the string building into
 * shared helpers): "Name(field=" + value + ", next=" + value + ", other=".
 */
public final class ObjectPrinter {
    private ObjectPrinter() {
    }

    public static StringBuilder startBuilder(String start, Object first, String separator, Object second, String tail) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(tail);
        return builder;
    }
}
