// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the builder of its
// configuration (com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder).
package com.sourcepoint.cmplibrary.creation;

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv;
import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.MessageLanguage;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;
import com.sourcepoint.cmplibrary.model.exposed.TargetingParam;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the SDK's builder, this stub has no message timeout setting, so the built config carries
 * only the account, property name, campaigns, environment and language.
 */
public final class SpConfigDataBuilder {
    private int accountId;
    private String propertyName;
    private final Map<CampaignType, List<TargetingParam>> campaigns = new LinkedHashMap<>();
    private CampaignsEnv campaignsEnv = CampaignsEnv.PUBLIC;
    private MessageLanguage messageLanguage = MessageLanguage.ENGLISH;

    public SpConfigDataBuilder addAccountId(int accountId) {
        this.accountId = accountId;
        return this;
    }

    public SpConfigDataBuilder addPropertyName(String propertyName) {
        this.propertyName = propertyName;
        return this;
    }

    public SpConfigDataBuilder addCampaign(CampaignType campaignType, List<TargetingParam> params) {
        campaigns.put(campaignType, params);
        return this;
    }

    public SpConfigDataBuilder addCampaignsEnv(CampaignsEnv campaignsEnv) {
        this.campaignsEnv = campaignsEnv;
        return this;
    }

    public SpConfigDataBuilder addMessageLanguage(MessageLanguage messageLanguage) {
        this.messageLanguage = messageLanguage;
        return this;
    }

    public SpConfig build() {
        return new SpConfig(accountId, propertyName, new LinkedHashMap<>(campaigns), campaignsEnv, messageLanguage);
    }
}
