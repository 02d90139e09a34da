/*
 * Abstract repository base that passes a StoreApi to ApiServiceBase and then checks it for null.
 */
package app.repository;

import app.network.StoreApi;

import newsbase.ApiServiceBase;

public abstract class BaseRepository extends ApiServiceBase {

    public BaseRepository(StoreApi prismaApi) {
        super(prismaApi);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prismaApi, "apiService");
    }
}
