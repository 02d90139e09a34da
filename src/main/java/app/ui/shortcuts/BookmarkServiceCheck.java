/*
 * No-argument function that asks the given AccountHelper, on each invoke, whether there is an
 * active subscription; the answer is read fresh every call, never cached.
 */
package app.ui.shortcuts;

import app.account.jobs.AccountHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class BookmarkServiceCheck extends Lambda implements Function0 {
    public final AccountHelper bookmarkService;

    public BookmarkServiceCheck(AccountHelper bookmarkService) {
        super(0);
        this.bookmarkService = bookmarkService;
    }

    @Override
    public Object invoke() {
        return bookmarkService.hasActiveSubscription();
    }
}
