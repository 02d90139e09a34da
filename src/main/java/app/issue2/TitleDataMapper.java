/*
 * Maps one title row (titleId, a second string, brandId) into TitleData by running a further
 * query, selectUpdatedAfter with titleId and the stored limit, whose rows are mapped by a new
 * DetailRowMapper.
 */
package app.issue2;

import java.util.List;
import java.util.Objects;

import app.issue3.TitleData;

public final class TitleDataMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ItemWriter itemWriter;
    public final int limit;

    public TitleDataMapper(final ItemWriter itemWriter, final int limit) {
        super(3);
        this.itemWriter = itemWriter;
        this.limit = limit;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final String string1 = (String) p0;
        final String string2 = (String) p1;
        final String string3 = (String) p2;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string1, "titleId");
        // The second string is not null-checked and passes to TitleData as is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string3, "brandId");

        final IssueRepository mapper = this.itemWriter.mapper;
        final int limit = this.limit;

        Objects.requireNonNull(mapper);
        // Each call runs its own query and reads all its rows at once.
        final List list = mapper.database.getRepositories().selectUpdatedAfter(string1, limit, new DetailRowMapper(mapper)).executeAsList();

        return new TitleData(string1, string2, list);
    }
}
