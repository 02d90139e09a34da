/*
 * Holds one process-wide, insertion-ordered set in a static field.
 */
package evreza;

import java.util.LinkedHashSet;

public final class SharedConsentSet {

    public static final LinkedHashSet sharedConsentSet = new LinkedHashSet();

}
