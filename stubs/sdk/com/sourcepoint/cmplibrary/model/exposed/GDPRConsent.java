// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): a GDPR consent
// (com.sourcepoint.cmplibrary.model.exposed.GDPRConsent): the TCF string, the grants by vendor and
// the accepted purposes.
package com.sourcepoint.cmplibrary.model.exposed;

import java.util.List;
import java.util.Map;

public interface GDPRConsent {
    String getEuconsent();

    Map<String, GDPRPurposeGrants> getGrants();

    List<String> getAcceptedCategories();
}
