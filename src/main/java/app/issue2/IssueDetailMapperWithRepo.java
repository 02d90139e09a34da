/*
 * Turns one 14-column row from the selectByIds query that StoreProductsCoroutine runs into an
 * IssueData. The first column goes through the repository's coverHelper.sanitize to give the
 * fourth argument, and columns 11 and 12 are folded into a whole percentage. Its body matches
 * IssueDetailMapper column for column.
 */
package app.issue2;

import java.time.LocalDate;

import app.issue3.IssueData;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.Lambda;

public final class IssueDetailMapperWithRepo
extends Lambda
implements Function14 {
    public IssueDetailMapperWithRepo(IssueRepository issueRepository) {
        super(14);
        this.repository = issueRepository;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9, Object object10, Object object11, Object object12, Object object13, Object object14) {
        String string = (String)object;
        LocalDate localDate = (LocalDate)object2;
        float f = ((Number)object3).floatValue();
        boolean bl = (Boolean)object4;
        String string2 = (String)object5;
        String string3 = (String)object6;
        String string4 = (String)object7;
        int n = ((Number)object8).intValue();
        boolean bl2 = (Boolean)object9;
        boolean bl3 = (Boolean)object10;
        int n2 = ((Number)object11).intValue();
        double d = ((Number)object12).doubleValue();
        long l2 = ((Number)object13).longValue();
        long l3 = ((Number)object14).longValue();
        String string5 = this.repository.coverHelper.sanitize(string);
        // share of n2 reached by d, as a whole percentage
        int n3 = (int)(d * 100.0 / (double)n2);
        // Truncation example: d = 7 and n2 = 8 give 87.5, stored as 87. An n2 of 0 yields infinity
        // or NaN before the cast, which becomes Integer.MAX_VALUE or 0.
        Integer n4 = n3;
        return new IssueData(string, null, localDate, string5, f, bl, string2, n4, bl2, bl3, l2, l3, string3, string4, n);
    }

    public final IssueRepository repository;
}
