// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the campaign
// environments (com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv).
package com.sourcepoint.cmplibrary.data.network.util;

public enum CampaignsEnv {
    STAGE, PUBLIC
}
