/*
 * Owns the shared AppComponent database and builds the per-domain stores on it. It also exposes a
 * helper that runs a block inside one database transaction. Callers reach the stores through the
 * public final fields.
 */
package app.sync;


import app.component.AppComponent;
import app.coroutine.AppDispatchers;
import app.diagnostics.AppUtils;
import com.squareup.sqldelight.TransactionWithoutReturn;
import app.issue2.ArticleRightsWriter;
import app.issue2.IssueDatasDB;
import app.issue2.IssueRepository;
import app.issue2.ItemWriter;
import kotlin.jvm.internal.Lambda;
import app.session.SessionStore;
import app.store.StoreInitializer;
import app.text.TextFormatter;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DataRepository {
    static {
        System.currentTimeMillis();
    }

    public final AppComponent database;

    public final IssueDatasDB categoryStore;
    public final ArticleRightsWriter brandStore;
    public final IssueRepository articleStore;
    public final SessionStore sessionStore;

    /**
     * Wraps the Kotlin Function0 in TransactionBlock so it fits the Function1 body expected by
     * transaction(...), passing false as the first argument. The block runs inside the transaction
     * body, so its writes share that transaction.
     */
    public  final void runInTransaction(@NotNull Function0<Unit> block) {
        this.database.transaction(false, (Function1)(new TransactionBlock(block)));
    }

    public final ItemWriter issueStore;

    /**
     * The database and issueTextHelper are null-checked; dispatchers is not. Note that the label
     * passed for issueTextHelper is "coverHelper".
     */
    public DataRepository(@NotNull AppComponent database, @NotNull TextFormatter issueTextHelper, AppDispatchers dispatchers) {
        super();
        AppUtils.checkParameterNotNull(database, "database");
        AppUtils.checkParameterNotNull(issueTextHelper, "coverHelper");

        this.database = database;
        this.articleStore = new IssueRepository((AppComponent)database, issueTextHelper, (AppDispatchers)dispatchers);
        this.brandStore = new ArticleRightsWriter((AppComponent)database, dispatchers);
        this.categoryStore = new IssueDatasDB((AppComponent)database, dispatchers);
        new StoreInitializer((AppComponent)database);
        // ItemWriter takes articleStore, so this line must stay after articleStore is assigned;
        // reordering would hand it null.
        this.issueStore = new ItemWriter((AppComponent)database, this.articleStore, dispatchers);
        this.sessionStore = new SessionStore((AppComponent)database);
    }

    /**
     * Adapter from a no-argument Unit block to a one-argument Kotlin lambda. super(1) declares the
     * arity as one.
     */
    public static final class TransactionBlock extends Lambda implements Function1 {

        public final Function0<Unit> action;

        /**
         * The argument must be a TransactionWithoutReturn: the cast fails on any other type, and a
         * null argument is rejected. The argument itself is then ignored and only the stored
         * action runs. Returns Unit.INSTANCE because Function1 must return an Object.
         */
        public final Object invoke(Object transaction) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TransactionWithoutReturn) transaction, "$this$transaction");
            this.action.invoke();
            return Unit.INSTANCE;
        }

        public TransactionBlock(Function0<Unit> action2) {
            super(1);
            this.action = action2;
        }
    }
}
