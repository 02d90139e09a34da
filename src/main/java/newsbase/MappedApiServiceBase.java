package newsbase;

import core.BaseService;
import app.diagnostics.AppUtils;
import app.network.ApiDbMapper;
import network.ApiService;

/**
 * Like ApiServiceBase, but it also holds the mapper. Both are required non-null and set once at
 * construction.
 */
public abstract class MappedApiServiceBase extends BaseService {

    public final ApiDbMapper mapper;
    public final ApiService apiService;

    public MappedApiServiceBase(ApiDbMapper mapper, ApiService apiService) {
        AppUtils.checkParameterNotNull(mapper,"mapper");
        AppUtils.checkParameterNotNull(apiService,"apiService");
        this.mapper = mapper;
        this.apiService = apiService;
    }
}
