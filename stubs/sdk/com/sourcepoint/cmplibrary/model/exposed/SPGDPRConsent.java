// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the GDPR part of the
// consents (com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent).
package com.sourcepoint.cmplibrary.model.exposed;

public final class SPGDPRConsent {
    private final GDPRConsent consent;

    public SPGDPRConsent(GDPRConsent consent) {
        this.consent = consent;
    }

    public GDPRConsent getConsent() {
        return consent;
    }
}
