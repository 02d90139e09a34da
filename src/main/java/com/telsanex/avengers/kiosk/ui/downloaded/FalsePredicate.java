/*
 * Predicate that answers false for any issue, null included; it holds no state, so the single
 * INSTANCE serves every adapter.
 */
package com.telsanex.avengers.kiosk.ui.downloaded;

import app.issue3.IssueData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FalsePredicate extends Lambda<Boolean> implements Function1<IssueData, Boolean> {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public FalsePredicate() {
        super(1);
    }

    public final Boolean invoke(IssueData issueData) {
        return false;
    }
}
