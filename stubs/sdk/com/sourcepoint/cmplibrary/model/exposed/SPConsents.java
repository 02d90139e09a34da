// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the consents the SDK
// hands to the app (com.sourcepoint.cmplibrary.model.exposed.SPConsents); null parts where no
// consent of that campaign exists.
package com.sourcepoint.cmplibrary.model.exposed;

public final class SPConsents {
    private final SPGDPRConsent gdpr;

    public SPConsents(SPGDPRConsent gdpr) {
        this.gdpr = gdpr;
    }

    public SPGDPRConsent getGdpr() {
        return gdpr;
    }
}
