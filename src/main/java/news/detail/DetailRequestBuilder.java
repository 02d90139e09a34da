/*
 * Coil request configuration that gives a news detail picture a memory cache key derived from the
 * article's picture URL.
 */
package news.detail;


import app.diagnostics.AppUtils;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailRequestBuilder extends Lambda implements Function1 {
    public final NewsDetailContent content;

    public DetailRequestBuilder(NewsDetailContent newsDetailContent) {
        super(1);
        this.content = newsDetailContent;
    }

    @Override
    public final Object invoke(Object builder) {
        String str;
        ImageRequest.Builder load = (ImageRequest.Builder) builder;
        AppUtils.checkParameterNotNull(load, "$this$load");
        String str2 = this.content.newsDetail.news.picUrl;
        if (str2 != null) {
            // Example: picUrl "pic" gives the key "pic_detail", so the detail image is cached
            // apart from any entry keyed by the bare URL.
            str = str2 + "_detail";
        } else {
            str = null;
        }
        // When there is no picture URL, the key is null.
        load.memoryCacheKey(str != null ? new MemoryCache.Key(str, MapsKt.emptyMap()) : null);
        return Unit.INSTANCE;
    }
}
