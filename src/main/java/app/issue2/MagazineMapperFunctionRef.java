/*
 * Wraps IssueRepository.magazineMapper as a 24-argument function bound to one repository, so a
 * query can build Magazine rows through it. invoke takes the column values as one array and checks
 * the count. It then unboxes each value to the parameter type magazineMapper expects and calls it
 * with the stored receiver as the first argument.
 */
package app.issue2;


import app.diagnostics.AppUtils;
import java.time.LocalDate;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.FunctionN;

public final class MagazineMapperFunctionRef
extends FunctionReferenceImpl
implements FunctionN {
    public MagazineMapperFunctionRef(Object receiver) {
        // The name and signature identify the referenced method for the reference's equality and
        // string form. The arity 24 must agree with invoke's length check.
        super(24, receiver, IssueRepository.class, "magazineMapper", "magazineMapper(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;IILjava/lang/Boolean;Ljava/time/LocalDate;FZZZZJZZLjava/lang/String;JJJLjava/lang/Integer;JLjava/lang/String;)Lcom/telsanex/data/model/magazine/Magazine;", 0);
    }

    @Override
    public final Object invoke(Object[] args) {
        if (args.length != 24) {
            throw new IllegalArgumentException("Expected 24 arguments");
        }
        String string = (String)args[0];
        String string2 = (String)args[1];
        String string3 = (String)args[2];
        String string4 = (String)args[3];
        String string5 = (String)args[4];
        int n = ((Number)args[5]).intValue();
        int n2 = ((Number)args[6]).intValue();
        Boolean bl = (Boolean)args[7];
        LocalDate localDate = (LocalDate)args[8];
        float f = ((Number)args[9]).floatValue();
        boolean bl2 = (Boolean)args[10];
        boolean bl3 = (Boolean)args[11];
        boolean bl4 = (Boolean)args[12];
        boolean bl5 = (Boolean)args[13];
        long l2 = ((Number)args[14]).longValue();
        boolean bl6 = (Boolean)args[15];
        boolean bl7 = (Boolean)args[16];
        String string6 = (String)args[17];
        long l3 = ((Number)args[18]).longValue();
        long l4 = ((Number)args[19]).longValue();
        long l5 = ((Number)args[20]).longValue();
        Integer n3 = (Integer)args[21];
        long l6 = ((Number)args[22]).longValue();
        String string7 = (String)args[23];
        // Only args[0] goes through checkParameterNotNull, since it also feeds
        // coverHelper.sanitize. args[7] and args[21] stay boxed and may be null, while a null in
        // any unboxed element has already thrown NullPointerException above.
        AppUtils.checkParameterNotNull(string, "p0");
        return IssueRepository.magazineMapper((IssueRepository)this.receiver, string, string2, string3, string4, string5, n, n2, bl, localDate, f, bl2, bl3, bl4, bl5, l2, bl6, bl7, string6, l3, l4, l5, n3, l6, string7);
    }
}
