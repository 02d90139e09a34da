/*
 * Turns one 26-column result row into an IssueWithRight. The first 24 values, in order, go to
 * IssueRepository.magazineMapper to build the issue, and the last two, brandId and id_article, are
 * attached beside it. Column positions are fixed, so the query feeding this mapper must yield its
 * columns in exactly this order.
 */
package app.issue2;

import java.time.LocalDate;

import app.issue3.IssueWithRight;

public final class ArticleRowMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.FunctionN {
    public final IssueRepository mapper;

    public ArticleRowMapper(final IssueRepository mapper) {
        super(26);
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(final Object... values) {
        // Any other argument count, say 25 values, stops here with IllegalArgumentException before
        // any cast runs.
        if (values.length != 26) {
            throw new IllegalArgumentException("Expected 26 arguments");
        }
        final String id = (String) values[0];
        final String numero = (String) values[1];
        final String coverId = (String) values[2];
        final String publicationDate = (String) values[3];
        final String parutionDate = (String) values[4];
        final int total_pages = ((Number) values[5]).intValue();
        final int start_page = ((Number) values[6]).intValue();
        // Unlike the primitive fields around it, closed stays a boxed Boolean and may be null, as
        // may purchases at index 21; a null in any unboxed slot such as index 10 throws
        // NullPointerException.
        final Boolean closed = (Boolean) values[7];
        final LocalDate date = (LocalDate) values[8];
        final float number = ((Number) values[9]).floatValue();
        final boolean boolean1 = (Boolean) values[10];
        final boolean boolean2 = (Boolean) values[11];
        final boolean boolean3 = (Boolean) values[12];
        final boolean boolean4 = (Boolean) values[13];
        final long longValue = ((Number) values[14]).longValue();
        final boolean boolean5 = (Boolean) values[15];
        final boolean boolean6 = (Boolean) values[16];
        final String position = (String) values[17];
        final long longValue2 = ((Number) values[18]).longValue();
        final long longValue3 = ((Number) values[19]).longValue();
        final long longValue4 = ((Number) values[20]).longValue();
        final Integer purchases = (Integer) values[21];
        final long longValue5 = ((Number) values[22]).longValue();
        final String brandName = (String) values[23];
        final String brandId = (String) values[24];
        final String id_article = (String) values[25];

        // Only the id is null-checked here, reported under the name dbId.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "dbId");
        return new IssueWithRight(IssueRepository.magazineMapper(this.mapper, id, numero, coverId, publicationDate, parutionDate, total_pages, start_page, closed, date, number, boolean1, boolean2, boolean3, boolean4, longValue, boolean5, boolean6, position, longValue2, longValue3, longValue4, purchases, longValue5, brandName), brandId, id_article);
    }
}
