package app.ui.shortcuts;

import app.account.jobs.AccountHelper;

import functions.a_2;
import app.media.k_2;

/**
 * Predicate that asks the helper for hasActiveSubscription on every invoke; the result is never
 * cached.
 */
public final class BookmarkServiceCheck extends k_2 implements a_2 {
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
