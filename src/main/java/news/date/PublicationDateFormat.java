/*
 * Formats a date as French day, month name and year, then replaces a standalone day 1 with the
 * ordinal 1ᵉʳ. For example, the first of March becomes "1ᵉʳ mars …".
 */
package news.date;

import app.diagnostics.AppUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Locale;
import java.util.regex.Pattern;

public final class PublicationDateFormat {
    public static final DateTimeFormatter publicationDateFormatter;

    public static final String formatPublicationDate(LocalDate localDate) {
        String format = localDate.format(publicationDateFormatter);
        AppUtils.checkNotNullNamed(format, "this.format(publicationDateFormatter)");
        // The \b anchors on both sides match 1 only as a whole number. Days 10, 11 and 21 and any
        // year containing 1 are left unchanged, and since d has no zero padding, day one is always
        // printed as a bare 1.
        Pattern compile = Pattern.compile("\\b1\\b");
        AppUtils.checkNotNullNamed(compile, "compile(pattern)");
        String replaceAll = compile.matcher(format).replaceAll("1ᵉʳ");
        AppUtils.checkNotNullNamed(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
        return replaceAll;
    }

    static {
        // Locale.FRANCE supplies the French month names. The formatter is immutable and shared by
        // every call.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.FRANCE);
        AppUtils.checkNotNullNamed(formatter, "ofPattern(FORMAT_DATE_OUT, Locale.FRANCE)");
        publicationDateFormatter = formatter;
    }
}
