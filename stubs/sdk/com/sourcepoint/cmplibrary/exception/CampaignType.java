// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the consent campaigns
// (com.sourcepoint.cmplibrary.exception.CampaignType).
package com.sourcepoint.cmplibrary.exception;

public enum CampaignType {
    GDPR, CCPA
}
