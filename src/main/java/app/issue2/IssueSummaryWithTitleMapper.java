/*
 * Maps a 9-column row to an IssueData exactly as IssueSummaryMapper does. Column 1 is kept and
 * also sanitized by coverHelper, and column 7 becomes the second argument. Then come the date
 * (column 5), the cover, columns 6 and 8, and finally columns 9, 3, 2 and 4.
 */
package app.issue2;

import java.time.LocalDate;

import app.issue3.IssueData;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Lambda;

public final class IssueSummaryWithTitleMapper
extends Lambda
implements Function9 {
    public IssueSummaryWithTitleMapper(IssueRepository issueRepository) {
        super(9);
        this.repository = issueRepository;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9) {
        String string = (String)object;
        String string2 = (String)object2;
        String string3 = (String)object3;
        int n = ((Number)object4).intValue();
        LocalDate localDate = (LocalDate)object5;
        float f = ((Number)object6).floatValue();
        String string4 = (String)object7;
        boolean bl = (Boolean)object8;
        String string5 = (String)object9;
        String string6 = this.repository.coverHelper.sanitize(string);
        return new IssueData(string, string4, localDate, string6, f, bl, string5, string3, string2, n);
    }

    public final IssueRepository repository;
}
