/*
 * Turns one asso_brand_title row, given as three loose values, into an AssoBrandTitle; a single
 * shared instance holds no state and serves every query.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import app.sync.AssoBrandTitle;
import kotlin.jvm.functions.Function3;

public final class BrandTitleMapper extends Lambda implements Function3 {

    public static final BrandTitleMapper INSTANCE = new BrandTitleMapper();

    public BrandTitleMapper() {
        super(3);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String brand_id = (String) first;
        String title_id_ = (String) second;
        // The third value comes in as a boxed number, so it is read through Number instead of
        // being cast to Long.
        long last_modified = ((Number) third).longValue();
        AppUtils.checkParameterNotNull(brand_id, "brand_id");
        AppUtils.checkParameterNotNull(title_id_, "title_id_");
        return new AssoBrandTitle(brand_id, title_id_, last_modified);
    }
}
