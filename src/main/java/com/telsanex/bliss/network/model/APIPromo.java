/*
 * Wraps the single campaign that Moshi reads from the JSON key qrCodeCampaign through the
 * generated APIPromoJsonAdapter.
 */
package com.telsanex.bliss.network.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class APIPromo {
    public final APIPromoCampaign campaign;

    public APIPromo(@Json(name = "qrCodeCampaign") APIPromoCampaign campaign) {
        super();
        this.campaign = campaign;
    }
}
