/*
 * Immutable value holding a page's base URL, template, HTML content and optional script content,
 * with equals, hashCode and toString built from all four fields. The only constructor rejects null
 * for the first three and leaves jsContent null, so instances built here can differ only in the
 * first three fields.
 */
package app.reader3;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlPage {
    public final String baseUrl;
    public final String template;
    public final String htmlContent;
    /**
     * Nullable; equals and hashCode handle null explicitly.
     */
    public final String jsContent;

    public HtmlPage(String baseUrl, String template, String htmlContent) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(htmlContent, "htmlContent");
        this.baseUrl = baseUrl;
        this.template = template;
        this.htmlContent = htmlContent;
        this.jsContent = null;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Identity check first, then the fields are compared in declaration order, stopping at the
        // first mismatch.
        if (this != other) {
            if (other instanceof HtmlPage) {
                HtmlPage page = (HtmlPage) other;
                if (!Intrinsics.areEqual(this.baseUrl, page.baseUrl)) {
                    equal = false;
                } else if (!Intrinsics.areEqual(this.template, page.template)) {
                    equal = false;
                } else if (!Intrinsics.areEqual(this.htmlContent, page.htmlContent)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(this.jsContent, page.jsContent);
                }
            } else {
                equal = false;
            }
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int result = this.baseUrl.hashCode();
        result = result * 31 + this.template.hashCode();
        result = result * 31 + this.htmlContent.hashCode();
        String jsContent = this.jsContent;
        // Combines the fields with multiplier 31; a null jsContent adds 0, giving ((h(baseUrl)*31
        // + h(template))*31 + h(htmlContent))*31.
        return result * 31 + (jsContent == null ? 0 : jsContent.hashCode());
    }

    @Override
    public final String toString() {
        return "HtmlPage(baseUrl=" + this.baseUrl + ", template=" + this.template + ", htmlContent=" + this.htmlContent + ", jsContent=" + this.jsContent + ")";
    }
}
