/*
 * Maps site numbers 1 through 10 to fixed lowercase string identifiers.
 */
package site;

public final class SiteNames {

    public static final String siteName(int site) {
        switch (site) {
            case 1:
                return "teleloisirs";
            case 2:
                return "voici";
            case 3:
                return "gala";
            case 4:
                return "neon";
            case 5:
                return "cuisine-actuelle";
            case 6:
                return "capital";
            case 7:
                return "business-insider";
            case 8:
                return "elisa";
            case 9:
                return "elisa-bliss";
            case 10:
                return "geo-avenger";
            default:
                // Any other number, such as 0 or 11, throws NullPointerException here, so callers
                // must pass a value from 1 to 10.
                throw null;
        }
    }

}
