/*
 * Holds, in final fields, a campaign's id (read from the JSON key qrcodeUUID), its expiry text and
 * its description. It has value-based equals, hashCode and toString, plus a copy that builds a new
 * instance from three given values.
 */
package com.telsanex.bliss.network.model;

import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class APIPromoCampaign {
    public final String id;
    public final String dateExpirationRight;
    public final String description;

    @Override
    public String toString() {
        String id = this.id;
        String dateExpirationRight = this.dateExpirationRight;
        String description = this.description;
        return "APIPromoCampaign(id=" + id + ", dateExpirationRight=" + dateExpirationRight + ", description=" + description + ")";
    }

    public final APIPromoCampaign copy(@Json(name = "qrcodeUUID") String id, String dateExpirationRight, String description) {
        return new APIPromoCampaign(id, dateExpirationRight, description);
    }

    @Override
    public int hashCode() {
        // Combines the fields as (id * 31 + expiry) * 31 + description. Each field's hashCode is
        // called directly, so all three must be non-null; APIPromoCampaignJsonAdapter ensures this
        // for decoded values.
        int result = this.id.hashCode() * 31;
        result = (this.dateExpirationRight.hashCode() + result) * 31;
        return this.description.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof APIPromoCampaign) {
                APIPromoCampaign campaign = (APIPromoCampaign)other;
                // Objects.equals tolerates nulls here, and equal fields give equal hash codes
                // above.
                if (Objects.equals(this.id, campaign.id) && Objects.equals(this.dateExpirationRight, campaign.dateExpirationRight) && Objects.equals(this.description, campaign.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public APIPromoCampaign(@Json(name = "qrcodeUUID") String id, String dateExpirationRight, String description) {
        super();
        this.id = id;
        this.dateExpirationRight = dateExpirationRight;
        this.description = description;
    }
}
