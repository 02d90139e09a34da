// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the configuration of
// the consent library (com.sourcepoint.cmplibrary.model.exposed.SpConfig).
package com.sourcepoint.cmplibrary.model.exposed;

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv;
import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.MessageLanguage;

import java.util.List;
import java.util.Map;

public final class SpConfig {
    public final int accountId;
    public final String propertyName;
    public final Map<CampaignType, List<TargetingParam>> campaigns;
    public final CampaignsEnv campaignsEnv;
    public final MessageLanguage messageLanguage;

    public SpConfig(int accountId, String propertyName, Map<CampaignType, List<TargetingParam>> campaigns,
            CampaignsEnv campaignsEnv, MessageLanguage messageLanguage) {
        this.accountId = accountId;
        this.propertyName = propertyName;
        this.campaigns = campaigns;
        this.campaignsEnv = campaignsEnv;
        this.messageLanguage = messageLanguage;
    }
}
