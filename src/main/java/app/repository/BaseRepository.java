package app.repository;

import app.network.PrismaApi;

import newsbase.ApiServiceBase;

public abstract class BaseRepository extends ApiServiceBase {

    /**
     * Java requires super() first, so the argument check can only follow it.
     */
    public BaseRepository(PrismaApi prismaApi) {
        super(prismaApi);
        rd.c_2.l(prismaApi, "apiService");
    }
}
