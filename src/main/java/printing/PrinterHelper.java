/*
 * append adds a value, a label, a second value and a label to the builder. finish does the same
 * and returns the whole text, while end appends one value and a closing tail and returns the text.
 */
package printing;

/**
 * The rest of the toString of the generated GraphQL models, after ObjectPrinter.startBuilder:
 * appends the remaining values and labels and, for the last fields, returns the whole text.
 */
public final class PrinterHelper {
    private PrinterHelper() {
    }

    public static void append(StringBuilder builder, Object first, String separator, Object second, String tail) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(tail);
    }

    public static String finish(StringBuilder builder, Object first, String separator, Object second, String tail) {
        // Reuses append, so finish writes exactly the same pieces as append and differs only in
        // returning the string.
        append(builder, first, separator, second, tail);
        return builder.toString();
    }

    public static String end(StringBuilder builder, Object last, String tail) {
        builder.append(last);
        builder.append(tail);
        return builder.toString();
    }
}
