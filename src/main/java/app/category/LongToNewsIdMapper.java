package app.category;

import data.NewsId;

public final class LongToNewsIdMapper extends dp.k_2 implements cp.l_2<Long, NewsId> {
    public static final LongToNewsIdMapper INSTANCE = new LongToNewsIdMapper();

    public LongToNewsIdMapper() {
        super(1);
    }

    @Override
    public final NewsId invoke(Long l) {
        return new NewsId(l);
    }
}
