/*
 * Holds a tag with an int id, an optional label and an optional list of APIParutionCatalogElisa
 * entries, as immutable public fields with no null checks.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APITitleTag {
    public final int id;
    public final String label;

    public final List<APIParutionCatalogElisa> parutions;
    public APITitleTag(int id, String label, List<APIParutionCatalogElisa> parutions) {
        this.id = id;
        this.label = label;    
        this.parutions = parutions;
    }
    
}
