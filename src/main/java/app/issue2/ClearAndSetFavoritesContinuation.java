package app.issue2;

import java.util.List;

import app.issue3.IssueIdentity;

import chunk.transfer.a1_2;

@xo.e_2(c = "com.telsanex.bliss.data.db.components.BlissArticleFavoriteDB$clearAndSetFavorites$2", f = "BlissArticleFavoriteDB.kt", l = {}, m = "invokeSuspend")
public final class ClearAndSetFavoritesContinuation extends xo.i_2 implements cp.p_2 {
    public final ArticleRightsWriter database;
    public final List<IssueIdentity> favorites;

    public ClearAndSetFavoritesContinuation(final ArticleRightsWriter this$0, final List<? extends IssueIdentity> favorites, final vo.d_2<? super ClearAndSetFavoritesContinuation> continuation) {
        super(2, (vo.d_2) continuation);
        this.database = this$0;
        this.favorites = (List<IssueIdentity>) favorites;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ClearAndSetFavoritesContinuation) this.o(p0, (vo.d_2<?>) p1)).u(ro.n_2.a);
    }

    @Override
    public final Object u(Object o) {
        a1_2.r(o);

        // Deletions and insertions both run inside the single transaction that
        // FavoritesTransaction receives.
        sm.f_2.a_2.a(database.database.getAnalytics(), false, new FavoritesTransaction(this.database, this.favorites), 1, null);

        return ro.n_2.a;
    }

    // The new continuation shares the same writer and list reference as this one.
    @Override
    public final vo.d_2<ro.n_2> o(Object p0, vo.d_2<?> p1) {
        return (vo.d_2<ro.n_2>) (vo.d_2) new ClearAndSetFavoritesContinuation(this.database, this.favorites, (vo.d_2) p1);
    }
}
