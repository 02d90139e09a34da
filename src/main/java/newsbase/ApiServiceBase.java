package newsbase;

import core.BaseService;
import app.diagnostics.AppUtils;
import network.ApiService;

/**
 * Services built on this always hold a non-null API client, set once at construction.
 */
public abstract class ApiServiceBase extends BaseService {

    public final ApiService apiService;

    public ApiServiceBase(ApiService apiService) {
        AppUtils.checkParameterNotNull(apiService,"apiService");
        this.apiService = apiService;
    }
}
