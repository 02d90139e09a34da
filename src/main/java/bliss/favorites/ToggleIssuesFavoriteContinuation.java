package bliss.favorites;

import app.issue3.Identifiable;
import app.diagnostics.AppUtils;
import app.issue2.IssueRepository;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.BinaryFunction;

@DebugMetadata(c = "com.telsanex.bliss.helpers.favorites.FavoriteHelper$toggleIssuesFavorite$2", f = "FavoriteHelper.kt", l = {}, m = "invokeSuspend")
public final class ToggleIssuesFavoriteContinuation extends SuspendLambda implements BinaryFunction<Object, Object, Object> {
    public final Identifiable $bookmark;
    public final boolean $isFavorite;
    public final FavoriteHelper helper;

    public ToggleIssuesFavoriteContinuation(boolean z, FavoriteHelper favoriteHelper, Identifiable identifiable, Continuation<? super ToggleIssuesFavoriteContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$isFavorite = z;
        this.helper = favoriteHelper;
        this.$bookmark = identifiable;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ToggleIssuesFavoriteContinuation(this.$isFavorite, this.helper, this.$bookmark, (Continuation) completion);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Runs the body synchronously on a fresh instance and returns Unit.
        ToggleIssuesFavoriteContinuation toggleContinuation = new ToggleIssuesFavoriteContinuation(this.$isFavorite, this.helper, this.$bookmark, continuation);
        Unit unit = Unit.INSTANCE;
        toggleContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        ResultKt.throwOnFailure(obj);
        // Adding records the current time as the favorite date before the flag update. Removing
        // leaves the stored date unchanged.
        if (this.$isFavorite) {
            // The value passed with the update is 1 when adding and -1 when removing.
            j = 1;
            IssueRepository issueRepository = this.helper.dataService.articleStore;
            Identifiable bookmark = this.$bookmark;
            long currentTimeMillis = System.currentTimeMillis();
            // These getClass calls fail with NullPointerException if the repository is null,
            // before any DAO access.
            issueRepository.getClass();
            AppUtils.checkParameterNotNull(bookmark, "bookmark");
            issueRepository.database.getRepositories().updateTimestamp(currentTimeMillis, bookmark.getId());
        } else {
            j = -1;
        }
        IssueRepository issueRepository2 = this.helper.dataService.articleStore;
        // A null bookmark fails here with NullPointerException when removing. When adding, the
        // earlier parameter check rejects it first.
        String id = this.$bookmark.getId();
        boolean z = this.$isFavorite;
        issueRepository2.getClass();
        AppUtils.checkParameterNotNull(id, "bookmarkId");
        issueRepository2.database.getRepositories().updateFavorite(z, j, id);
        // Cleared after every toggle, including removals, so no id collected before this write is
        // kept.
        this.helper.getSavedIssueIds().clear();
        return Unit.INSTANCE;
    }
}
