/*
 * Immutable news article carrying what NewsItemDetail asks for, plus body details such as author,
 * content, keywords and publication date. The constructor stores each argument as given and
 * derives one value, a PrismaResizer built from the picture URL template. Getters return the
 * stored fields, and urlWithUtm delegates to the shared helper in NewsItemDetail.
 */
package news;

import app.catalog.ItemInfo;
import app.diagnostics.AppUtils;

import com.telsanex.common.core.images.PrismaResizer;

import java.time.OffsetDateTime;

import java.util.List;

public final class News implements NewsItemDetail {
    public final String apiId;
    public final String category;
    public final String picUrl;
    public final String picUrlTemplate;
    /**
     * Null whenever picUrlTemplate is null, so getResizer can return null.
     */
    public final PrismaResizer resizer;
    public final Integer readingTime;
    public final boolean saved;
    public final Boolean userSaved;
    public final String tagName;
    public final String title;
    public final String webUrl;
    public final String subtitle;
    public final String author;
    public final String content;
    public final OffsetDateTime publicationDate;
    /**
     * Holds the caller's list reference as passed, with no copy made, so later changes to that
     * list show through here.
     */
    public final List<String> keywords;
    public final String picCredit;
    public final boolean premium;

    /**
     * Only publicationDate is checked for null. apiId and the other reference arguments are stored
     * even when null.
     */
    public News(
            String apiId,
            String title,
            String category,
            String subtitle,
            String webUrl,
            boolean saved,
            Boolean userSaved,
            String author,
            String content,
            Integer readingTime,
            OffsetDateTime publicationDate,
            List keywords,
            String picUrl,
            String picUrlTemplate,
            String picCredit,
            String tagName,
            boolean premium) {

        AppUtils.checkParameterNotNull(publicationDate, "publicationDate");
        this.title = title;
        this.category = category;
        this.subtitle = subtitle;
        this.webUrl = webUrl;
        this.saved = saved;
        this.userSaved = userSaved;
        this.author = author;
        this.content = content;
        this.readingTime = readingTime;
        this.publicationDate = publicationDate;
        this.keywords = keywords;
        this.picUrl = picUrl;
        this.picUrlTemplate = picUrlTemplate;
        this.picCredit = picCredit;
        this.tagName = tagName;
        this.premium = premium;
        this.apiId = apiId;
        // The resizer is built once here, not on each getResizer call.
        this.resizer = (picUrlTemplate != null) ? new PrismaResizer(picUrlTemplate) : null;
    }

    @Override
    public String getApiId() {
        return this.apiId;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public String getPicUrl() {
        return this.picUrl;
    }

    @Override
    public String getPicUrlTemplate() {
        return this.picUrlTemplate;
    }

    @Override
    public Integer getReadingTime() {
        return this.readingTime;
    }

    @Override
    public PrismaResizer getResizer() {
        return this.resizer;
    }

    @Override
    public boolean getSaved() {
        return this.saved;
    }

    @Override
    public String getTagName() {
        return this.tagName;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Boolean getUserSaved() {
        return this.userSaved;
    }

    @Override
    public String getWebUrl() {
        return this.webUrl;
    }

    @Override
    public String urlWithUtm(ItemInfo itemInfo) {
        // Returns null when webUrl is null. Otherwise it returns webUrl with utm_source and
        // utm_medium query parameters added.
        return NewsItemDetail.NewsItemDetailHelper.webUrlWithUtm(this, itemInfo);
    }
}
