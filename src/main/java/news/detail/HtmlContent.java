/*
 * Immutable value holder for the parts of an HTML page: template, body, script, dark-theme colors
 * and viewport width. It has field-by-field equality, hashing and a readable toString. Only
 * template must be non-null, since hashCode dereferences it directly; every other field may be
 * null. EMPTY is a shared instance with an empty template.
 */
package news.detail;

import app.diagnostics.AppUtils;

public final class HtmlContent {
    public final String template;
    public final String body;
    public final String js;
    public final String darkBackgroundColor;
    public final String darkTextColor;
    public final String accentTextColor;
    public final Integer widthViewport;
    public static final Companion COMPANION = new Companion();
    /**
     * Assigned in the static block below. It holds an empty template and all other fields null.
     */
    public static final HtmlContent EMPTY;

    @Override
    public final String toString() {
        String template = this.template;
        String body = this.body;
        String js = this.js;
        String darkBackgroundColor = this.darkBackgroundColor;
        String darkTextColor = this.darkTextColor;
        String accentTextColor = this.accentTextColor;
        Integer widthViewport = this.widthViewport;
        return "HtmlContent(template=" + template + ", body=" + body + ", js=" + js + ", darkBackgroundColor=" + darkBackgroundColor + ", darkTextColor=" + darkTextColor + ", accentTextColor=" + accentTextColor + ", widthViewport=" + widthViewport + ")";
    }

    public HtmlContent(String template, String body, String js, String darkBackgroundColor, String darkTextColor, String accentTextColor, Integer widthViewport) {
        super();
        this.template = template;
        this.body = body;
        this.js = js;
        this.darkBackgroundColor = darkBackgroundColor;
        this.darkTextColor = darkTextColor;
        this.accentTextColor = accentTextColor;
        this.widthViewport = widthViewport;
    }

    /**
     * Template-only form; every optional part is left null.
     */
    public HtmlContent(String template) {
        this(template, null, null, null, null, null, null);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, multiplying by 31 after
        // each and adding 0 for a null field. A null template throws NullPointerException here.
        // For EMPTY, "".hashCode() is 0 and every other term is 0, so the hash is 0.
        int result = this.template.hashCode() * 31;
        String field = this.body;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.js;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.darkBackgroundColor;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.darkTextColor;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.accentTextColor;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        Integer width = this.widthViewport;
        return result + (width != null ? width.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HtmlContent)) {
            return false;
        } else {
            HtmlContent other = (HtmlContent) obj;
            // Fields are compared one by one in declaration order through AppUtils.equalsNullSafe,
            // returning false at the first field that differs.
            if (!AppUtils.equalsNullSafe(this.template, other.template)) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.body, other.body)) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.js, other.js)) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.darkBackgroundColor, other.darkBackgroundColor)) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.darkTextColor, other.darkTextColor)) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.accentTextColor, other.accentTextColor)) {
                return false;
            } else {
                return AppUtils.equalsNullSafe(this.widthViewport, other.widthViewport);
            }
        }
    }

    static {
        EMPTY = new HtmlContent("");
    }
    public static final class Companion {
    }
}
