// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): a user action on a
// consent message (com.sourcepoint.cmplibrary.model.ConsentAction).
package com.sourcepoint.cmplibrary.model;

import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.exposed.ActionType;

public interface ConsentAction {
    ActionType getActionType();

    String getCustomActionId();

    CampaignType getCampaignType();
}
