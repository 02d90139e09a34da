/*
 * Base ViewModel that gives subclasses an ApiDbMapper and a StoreApi; both are checked non-null
 * when constructed and then fixed for the object's life.
 */
package newsbase;

import androidx.lifecycle.ViewModel;
import app.diagnostics.AppUtils;
import app.network.ApiDbMapper;
import app.network.StoreApi;

public abstract class MappedApiServiceBase extends ViewModel {

    public final ApiDbMapper mapper;
    public final StoreApi apiService;

    public MappedApiServiceBase(ApiDbMapper mapper, StoreApi apiService) {
        AppUtils.checkParameterNotNull(mapper,"mapper");
        AppUtils.checkParameterNotNull(apiService,"apiService");
        this.mapper = mapper;
        this.apiService = apiService;
    }
}
