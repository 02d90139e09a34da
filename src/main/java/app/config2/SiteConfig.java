/*
 * Describes the site for the ItemInfo interface: a fixed id, schema version 1, a website URL built
 * from a resource, and fixed tag, category and extras collections. The getters return fields, or
 * build their collections again on each call.
 */
package app.config2;

import android.content.Context;

import app.catalog.ItemInfo;


import com.telsanex.capital.R;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public final class SiteConfig implements ItemInfo {
    public final String appName;
    public final String websiteUrl;
    public final String apiSecret;
    public final int schemaVersion;

    public SiteConfig(Context context) {
        apiSecret = "API_SECRET_PLACEHOLDER";
        schemaVersion = 1;
        websiteUrl = "https://" + context.getString(R.string.website_host);
        appName = "app_cap_universelle";
    }

    @Override
    public String getId() {
        return apiSecret;
    }

    @Override
    public int getVersion() {
        return schemaVersion;
    }

    @Override
    public String getUrl() {
        return websiteUrl;
    }

    @Override
    public List<String> getTags() {
        // Returns a newly built three-element list on each call.
        return ArraysKt.toList(new String[]{
                "6fb3528f-4f93-4962-9da3-65bf794fc5eb",
                "20a8774e-5982-4cc8-a35a-ff2a2802b3ed",
                "f52fbef6-a4ba-46ba-afab-05b9966f6b7f"
        });
    }

    @Override
    public List<String> getCategories() {
        // Returns a newly built eight-element list on each call.
        return ArraysKt.toList(new String[]{
                "ab409d35-8b78-48d6-b297-bea704cb1e2a",
                "ba8a0c76-4b35-4859-b8ac-303d0f94926f",
                "bc7ae25d-bc69-470e-b4ff-8e63a9231ad2",
                "91931eac-3c20-42b0-9376-cb31f44e63c8",
                "78c4d52c-7bdd-4cb6-a785-8801140d96ac",
                "e89a3698-b159-4750-9ef8-2d44cd01b23f",
                "c326994c-1d9c-4cc0-b25f-1ee7f9773890",
                "4b23e657-4f5a-482a-93d8-d9d5f19268dc"
        });
    }

    @Override
    public String getImageUrl() {
        return appName;
    }

    @Override
    public Map<String, String> getExtras() {
        // A one-entry map that pairs a slug key with its display name.
        return MapsKt.mapOf(new Pair<>("mit-technology-review", "MIT Technology Review"));
    }
}
