package app.issue2;

import java.util.List;
import java.util.Objects;

import app.issue3.TitleData;

public final class TitleDataMapper extends dp.k_2 implements cp.q {
    public final ItemWriter itemWriter;
    public final int limit;

    public TitleDataMapper(final ItemWriter itemWriter, final int limit) {
        super(3);
        this.itemWriter = itemWriter;
        this.limit = limit;
    }

    @Override
    public final Object e(final Object p0, final Object p1, final Object p2) {
        final String string1 = (String) p0;
        final String string2 = (String) p1;
        final String string3 = (String) p2;

        rd.c_2.l(string1, "titleId");
        rd.c_2.l(string3, "brandId");

        final IssueRepository mapper = this.itemWriter.mapper;
        final int limit = this.limit;

        Objects.requireNonNull(mapper);
        // Every title uses the same fixed limit. The second string is not checked for null and is
        // passed through unchanged.
        final List list = mapper.database.getRepositories().selectIssuesByTitle(string1, limit, new DetailRowMapper(mapper)).c();

        return new TitleData(string1, string2, list);
    }
}
