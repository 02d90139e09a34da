package app.repository;

import app.network.ApiDbMapper;
import app.network.PrismaApi;

import newsbase.MappedApiServiceBase;

public abstract class BaseMapperRepository extends MappedApiServiceBase {

    /**
     * super() must come first, so both argument checks run after the base constructor.
     */
    public BaseMapperRepository(ApiDbMapper apiDbMapper, PrismaApi prismaApi) {
        super(apiDbMapper, prismaApi);
        rd.c_2.l(apiDbMapper, "mapper");
        rd.c_2.l(prismaApi, "apiService");
    }
}
