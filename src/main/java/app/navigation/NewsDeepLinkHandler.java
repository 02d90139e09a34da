/*
 * Turns news links into detail-screen intents. createViewIntent looks only at the URI host: for
 * "article" or "news" it passes the last path segment to NewsDetailActivity's intent factory as
 * the second argument. createShareIntent requires the URI's authority to equal the one taken from
 * the configured news URL and its path to match pathPattern, and it passes the whole path as the
 * third argument. Any other URI yields null.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.catalog.ItemInfo;
import app.diagnostics.AppUtils;
import app.intent.UriIntentFactory;

import com.telsanex.avengers.news.detail.NewsDetailActivity;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

public final class NewsDeepLinkHandler implements UriIntentFactory {
    public final String authority;
    public final Pattern pathPattern;

    @Override
    public Intent createViewIntent(Context context, Uri uri) {
        AppUtils.checkParameterNotNull(context, "context");
        String host = uri.getHost();
        Intent intent = null;
        if (host != null) {
            switch(host) {
                case "article": {
                    List<String> pathSegments = uri.getPathSegments();
                    AppUtils.checkNotNullNamed(pathSegments, "uri.pathSegments");
                    // An empty path gives no last segment, so the method falls through to null.
                    // For host "article" with the path /world/story-7, the segment is "story-7".
                    String lastSegment = CollectionsKt.lastOrNull(pathSegments);
                    if (lastSegment != null) {
                        return NewsDetailActivity.Companion.createIntent(context, lastSegment, null);
                    }
                    break;
                }
                case "news": {
                    List<String> pathSegments = uri.getPathSegments();
                    AppUtils.checkNotNullNamed(pathSegments, "uri.pathSegments");
                    String lastSegment = CollectionsKt.lastOrNull(pathSegments);
                    if (lastSegment != null) {
                        return NewsDetailActivity.Companion.createIntent(context, lastSegment, null);
                    }
                    break;
                }
            }
        }

        return intent;
    }

    public NewsDeepLinkHandler(ItemInfo newsSetup) {
        AppUtils.checkParameterNotNull(newsSetup, "newsSetup");
        // The authority is read once from the setup URL. If that URL has none, this field is null,
        // and the null-safe comparison then accepts share URIs that also have no authority.
        this.authority = Uri.parse(newsSetup.getUrl()).getAuthority();
        // The path must start with "/" and end with "-" followed by digits: "/some-story-42"
        // matches, but "/some-story" and "/42" do not.
        Pattern pattern = Pattern.compile("^/.*-[0-9]+$");
        AppUtils.checkNotNullNamed(pattern, "compile(\"^/.*-[0-9]+\\$\")");
        this.pathPattern = pattern;
    }

    @Override
    public Intent createShareIntent(Context context, Uri uri) {
        AppUtils.checkParameterNotNull(context, "context");
        Intent intent = null;
        if (AppUtils.equalsNullSafe(uri.getAuthority(), this.authority)) {
            String path = uri.getPath();
            if (path != null && this.pathPattern.matcher(path).matches()) {
                intent = NewsDetailActivity.Companion.createIntent(context, null, path);
            }
        }

        return intent;
    }
}
