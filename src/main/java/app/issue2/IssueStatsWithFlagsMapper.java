/*
 * Turns one 15-column row into an IssueData, sanitizing the first column through coverHelper for
 * the fourth argument and folding columns 13 and 14 into a whole percentage. Column 15 fills the
 * eleventh argument and the twelfth is null, the reverse of IssueStatsMapper. Columns 9 and 12
 * supply the two flags that follow the percentage.
 */
package app.issue2;

import java.time.LocalDate;

import app.issue3.IssueData;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.internal.Lambda;

public final class IssueStatsWithFlagsMapper
extends Lambda
implements Function15 {
    public IssueStatsWithFlagsMapper(IssueRepository issueRepository) {
        super(15);
        this.repository = issueRepository;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9, Object object10, Object object11, Object object12, Object object13, Object object14, Object object15) {
        String string = (String)object;
        LocalDate localDate = (LocalDate)object2;
        float f = ((Number)object3).floatValue();
        boolean bl = (Boolean)object4;
        String string2 = (String)object5;
        String string3 = (String)object6;
        String string4 = (String)object7;
        int n = ((Number)object8).intValue();
        boolean bl2 = (Boolean)object9;
        long l2 = ((Number)object10).longValue();
        boolean bl3 = (Boolean)object11;
        boolean bl4 = (Boolean)object12;
        int n2 = ((Number)object13).intValue();
        double d = ((Number)object14).doubleValue();
        long l3 = ((Number)object15).longValue();
        String string5 = this.repository.coverHelper.sanitize(string);
        // share of n2 reached by d, as a whole percentage
        int n3 = (int)(d * 100.0 / (double)n2);
        // Example: d = 2 and n2 = 3 give 66.67, truncated to 66. When n2 is 0, the cast turns the
        // infinite or NaN quotient into Integer.MAX_VALUE or 0.
        Integer n4 = n3;
        return new IssueData(string, null, localDate, string5, f, bl, string2, n4, bl2, bl4, l3, null, string3, string4, n);
    }

    public final IssueRepository repository;
}
