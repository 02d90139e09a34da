/*
 * Minimal ContentItem holding an API id, title, web address and saved flags. Only apiId is
 * required. Title and webUrl are reachable only as public fields, not through the interface.
 */
package news;

import app.diagnostics.AppUtils;

public final class SimpleContentItem implements ContentItem {
    public final String apiId;
    public final String title;
    public final String webUrl;
    public final boolean saved;
    public final Boolean userSaved;

    public SimpleContentItem(String apiId, String title, String webUrl, boolean saved, Boolean userSaved) {
        AppUtils.checkParameterNotNull(apiId, "apiId");
        this.apiId = apiId;
        this.title = title;
        this.webUrl = webUrl;
        this.saved = saved;
        this.userSaved = userSaved;
    }

    @Override
    public String getApiId() {
        return this.apiId;
    }

    @Override
    public boolean getSaved() {
        return this.saved;
    }

    @Override
    public Boolean getUserSaved() {
        return this.userSaved;
    }
}
