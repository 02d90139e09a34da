/*
 * Predicate that is true only when an issue's loaded flag is Boolean.TRUE; MagAdapter receives it
 * for the purchased list.
 */
package com.telsanex.avengers.kiosk.ui.purchased;

import app.issue3.IssueData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsPurchasedPredicate extends Lambda<Boolean> implements Function1<IssueData, Boolean> {
    public static final IsPurchasedPredicate INSTANCE = new IsPurchasedPredicate();

    public IsPurchasedPredicate() {
        super(1);
    }

    /**
     * A null issue or a null flag counts as false, so loaded=TRUE gives true while loaded=null or
     * FALSE gives false.
     */
    public final Boolean invoke(IssueData it) {
        Boolean loaded;
        boolean booleanValue;
        if (it != null && (loaded = it.loaded) != null) {
            booleanValue = loaded;
        } else {
            booleanValue = false;
        }
        return booleanValue;
    }
}
