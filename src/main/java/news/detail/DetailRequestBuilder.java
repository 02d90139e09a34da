package news.detail;

import androidx.appcompat.widget.q0_2;

import app.cache.ImageMemoryCache;
import app.collections.EmptyStringMap;
import app.diagnostics.AppUtils;
import app.image.ImageLoadRequest;
import app.media.LambdaImpl;
import functions.UnaryFunction;

/**
 * Sets the memory cache key for the detail image request from the captured content's picUrl.
 */
public final class DetailRequestBuilder extends LambdaImpl implements UnaryFunction {
    public final NewsDetailContent content;

    public DetailRequestBuilder(NewsDetailContent newsDetailContent) {
        super(1);
        this.content = newsDetailContent;
    }

    @Override
    public final Object invoke(Object builder) {
        String str;
        ImageLoadRequest.ImageRequestBuilder load = (ImageLoadRequest.ImageRequestBuilder) builder;
        AppUtils.checkParameterNotNull(load, "$this$load");
        String str2 = this.content.newsDetail.news.picUrl;
        // A null picUrl leaves memoryCacheKey null, so no custom key is set.
        if (str2 != null) {
            str = q0_2.a(str2, "_detail");
        } else {
            str = null;
        }
        load.memoryCacheKey = str != null ? new ImageMemoryCache.Key(str, EmptyStringMap.INSTANCE) : null;
        return ro.n_2.a;
    }
}
