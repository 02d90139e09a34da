/*
 * Maps the GraphQL enum Rubric onto 33 Java constants, each storing its own name as rawValue. The
 * static block builds a list of the other 32 values in declaration order, leaving out UNKNOWN__,
 * the last constant.
 */
package app.graphql.type;

import kotlin.collections.CollectionsKt;

public enum Rubric {
    BEA("BEA"),
    CAC("CAC"),
    CAM("CAM"),
    CAP("CAP"),
    CTR("CTR"),
    FAC("FAC"),
    GAL("GAL"),
    GEO("GEO"),
    HBR("HBR"),
    NEO("NEO"),
    TEL("TEL"),
    TLA("TLA"),
    TLS("TLS"),
    VOI("VOI"),
    DESAS("DESAS"),
    UKSAS("UKSAS"),
    BROMM("BROMM"),
    DEOMM("DEOMM"),
    ESOMM("ESOMM"),
    FROMM("FROMM"),
    ITOMM("ITOMM"),
    UKOMM("UKOMM"),
    BRGTS("BRGTS"),
    DEGTS("DEGTS"),
    ESGTS("ESGTS"),
    ITGTS("ITGTS"),
    UKGTS("UKGTS"),
    FRGSD("FRGSD"),
    FRGSG("FRGSG"),
    FRGSL("FRGSL"),
    FRGSS("FRGSS"),
    FRGSV("FRGSV"),
    UNKNOWN__("UNKNOWN__");

    /**
     * For every constant, rawValue matches the constant's name, so Rubric.valueOf(rawValue)
     * returns the same constant.
     */
    public final String rawValue;
    public static final Companion Companion = new Companion();


    Rubric(String str) {
        this.rawValue = str;
    }

    public static final class Companion {
    }

    static {
        CollectionsKt.listOf(new String[]{"BEA", "CAC", "CAM", "CAP", "CTR", "FAC", "GAL", "GEO", "HBR", "NEO", "TEL", "TLA", "TLS", "VOI", "DESAS", "UKSAS", "BROMM", "DEOMM", "ESOMM", "FROMM", "ITOMM", "UKOMM", "BRGTS", "DEGTS", "ESGTS", "ITGTS", "UKGTS", "FRGSD", "FRGSG", "FRGSL", "FRGSS", "FRGSV"});
    }
}
