/*
 * Base ViewModel that keeps a StoreApi for subclasses, checked non-null at construction.
 */
package newsbase;

import androidx.lifecycle.ViewModel;
import app.diagnostics.AppUtils;
import app.network.StoreApi;

public abstract class ApiServiceBase extends ViewModel {

    public final StoreApi apiService;

    public ApiServiceBase(StoreApi apiService) {
        AppUtils.checkParameterNotNull(apiService,"apiService");
        this.apiService = apiService;
    }
}
