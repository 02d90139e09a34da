/*
 * Joins the share, saved-state, reading-time and picture contracts into one news item type and
 * adds category and tag name. Its helper holds shared logic: comparing pictures, checking that a
 * picture exists, and building a share URL with UTM parameters.
 */
package news;

import android.net.Uri;

import app.catalog.ItemInfo;
import app.diagnostics.AppUtils;
import kotlin.text.StringsKt;

public interface NewsItemDetail extends Shareable, ContentItem, ReadingTimed, PicSource {

    public static final class NewsItemDetailHelper {
        public static boolean sameImage(NewsItemDetail newsItemDetail, PicSource picSource) {
            // Both the URL and the template must match for the same image, and a null picSource
            // never matches.
            return picSource != null && AppUtils.equalsNullSafe(picSource.getPicUrl(), newsItemDetail.getPicUrl()) && AppUtils.equalsNullSafe(picSource.getPicUrlTemplate(), newsItemDetail.getPicUrlTemplate());
        }

        public static boolean hasImage(NewsItemDetail newsItemDetail) {
            String picUrl = newsItemDetail.getPicUrl();
            String picUrlTemplate = newsItemDetail.getPicUrlTemplate();
            // Both URL and template are needed, and a value of only whitespace counts as missing.
            return picUrl != null && !StringsKt.isBlank(picUrl) && picUrlTemplate != null && !StringsKt.isBlank(picUrlTemplate);
        }

        public static String webUrlWithUtm(NewsItemDetail newsItemDetail, ItemInfo brandSetup) {
            AppUtils.checkParameterNotNull(brandSetup, "brandSetup");
            String webUrl = newsItemDetail.getWebUrl();
            String urlWithUtm = null;
            if (webUrl != null) {
                // utm_source takes the ItemInfo's image URL, and utm_medium is always android.
                // Uri.Builder encodes the values and appends them after any query the URL already
                // has.
                urlWithUtm = Uri.parse(webUrl).buildUpon().appendQueryParameter("utm_source", brandSetup.getImageUrl()).appendQueryParameter("utm_medium", "android").build().toString();
            }
            return urlWithUtm;
        }
    }

    String getCategory();

    String getTagName();
}
