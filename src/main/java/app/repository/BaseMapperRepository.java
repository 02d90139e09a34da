/*
 * Abstract repository base that hands an ApiDbMapper and a StoreApi to MappedApiServiceBase. The
 * null checks run after super(...), because Java requires that call first, so the superclass
 * receives the arguments before they are checked.
 */
package app.repository;

import app.network.ApiDbMapper;
import app.network.StoreApi;

import newsbase.MappedApiServiceBase;

public abstract class BaseMapperRepository extends MappedApiServiceBase {

    public BaseMapperRepository(ApiDbMapper apiDbMapper, StoreApi prismaApi) {
        super(apiDbMapper, prismaApi);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiDbMapper, "mapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prismaApi, "apiService");
    }
}
