/*
 * Declares shortening text to a maximum length and sanitizing input; implementations decide the
 * rules.
 */
package app.text;

public interface TextFormatter {
    String truncateText(String text, int maxLength);

    String sanitize(String input);
}
