package com.telsanex.bliss.network.model;

import moshi.Json;
import moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class APIPromo {
    public final APIPromoCampaign campaign;

    /**
     * The JSON key qrCodeCampaign fills campaign.
     */
    public APIPromo(@Json(name = "qrCodeCampaign") APIPromoCampaign campaign) {
        super();
        this.campaign = campaign;
    }
}
