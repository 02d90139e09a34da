/*
 * Maps one nine-column issue row into IssueData for TitleDataMapper's selectUpdatedAfter query,
 * reordering the columns into IssueData's constructor order and deriving the cover image from the
 * first column.
 */
package app.issue2;

import java.time.LocalDate;

import app.issue3.IssueData;

public final class DetailRowMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function9 {
    public final IssueRepository mapper;

    public DetailRowMapper(final IssueRepository mapper) {
        super(9);
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        final String brandId = (String) p0;
        final String string1 = (String) p1;
        final String brandName = (String) p2;
        // p3, p5 and p7 are unboxed, so a null in those columns throws NullPointerException; the
        // int from p3 is boxed again as the last constructor argument.
        final int number = ((Number) p3).intValue();
        final LocalDate releaseDate = (LocalDate) p4;
        final float number2 = ((Number) p5).floatValue();
        final String string2 = (String) p6;
        final boolean boolean1 = (Boolean) p7;
        final String string3 = (String) p8;

        final String coverImage = this.mapper.coverHelper.sanitize(brandId);

        return new IssueData(brandId, string2, releaseDate, coverImage, number2, boolean1, string3, brandName, string1, Integer.valueOf(number));
    }
}
