// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the grant of one
// vendor (com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants): granted, and per purpose.
package com.sourcepoint.cmplibrary.model.exposed;

import java.util.Collections;
import java.util.Map;

public final class GDPRPurposeGrants {
    private final boolean granted;
    private final Map<String, Boolean> purposeGrants;

    public GDPRPurposeGrants(boolean granted, Map<String, Boolean> purposeGrants) {
        this.granted = granted;
        this.purposeGrants = purposeGrants == null ? Collections.emptyMap() : purposeGrants;
    }

    public boolean getGranted() {
        return granted;
    }

    public Map<String, Boolean> getPurposeGrants() {
        return purposeGrants;
    }
}
