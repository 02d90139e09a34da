/*
 * Stores and reads issues and magazines through the SyncQueries that database.getRepositories()
 * returns, turning rows into IssueData, IssueWithRight or Magazine through mapper objects.
 * Blocking reads run on the caller's thread, getItemWithRight moves its query onto the io
 * dispatcher, and the Flow methods re-run their query when the data changes. Writes either insert
 * one Magazine through accept or run a batch inside one transaction, so an exception leaves none
 * of the batch applied.
 */
package app.issue2;


import java.time.LocalDate;

import app.component.AppComponent;
import app.coroutine.AppDispatchers;
import app.diagnostics.AppUtils;
import app.issue3.IssueData;
import app.issue3.IssueWithRight;
import app.issue3.Magazine;
import com.squareup.sqldelight.runtime.coroutines.FlowQuery;
import app.sync.ItemSink;
import app.sync.SyncQueries;
import app.text.TextFormatter;
import kotlin.ResultKt;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithoutReturn;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

public final class IssueRepository
implements ItemSink<Magazine> {
    public final AppComponent database;
    /**
     * Its sanitize derives a second string from each row's first column in the row mappers and in
     * magazineMapper.
     */
    public final TextFormatter coverHelper;
    /**
     * Only getIo() is read, to pick the dispatcher for getItemWithRight. Unlike the other two
     * fields, the constructor does not check it.
     */
    public final AppDispatchers logger;

    /**
     * Writes one Magazine with insertSection. replaceItems hands this repository, as the sink, to
     * ItemSink.ItemSinks.forEach inside its transaction.
     */
    @Override
    public final void accept(Magazine magazine) {
        AppUtils.checkParameterNotNull(magazine, "item");
        // The arguments are positional, so reordering them would silently swap columns of the same
        // type.
        this.database.getRepositories().insertSection(magazine.availableForSale, magazine.releaseDate, magazine.title, magazine.isFree, magazine.hasToc, magazine.lastIssue, magazine.pages, magazine.lastModified, magazine.id, magazine.storeProductId, magazine.brandId, magazine.categoryId, magazine.titleId, magazine.number, magazine.formatRatio);
    }

    /**
     * Suspends while selectSingle runs on the io dispatcher and resolves to the mapped
     * IssueWithRight, or null when no row has this id. Unlike the other lookups, it does not check
     * id first.
     */
    public final Object getItemWithRight(String id, Continuation<? super IssueWithRight> continuation) {
        // Suspend block that captures this repository and id. The instance that actually runs is
        // built by invoke or create, with a real completion.
        @DebugMetadata(c="com.telsanex.bliss.data.db.components.BlissIssueDB$itemWithRight$2", f="BlissIssueDB.kt", l={}, m="invokeSuspend")
        final class ItemWithRightLoader
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object completion) {
                return new ItemWithRightLoader((Continuation) completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                IssueRepository repository = IssueRepository.this;
                String itemId = id;
                // executeAsOneOrNull yields null when no row matches and throws if more than one
                // does.
                return repository.database.getRepositories().selectSingle(itemId, new ArticleRowMapper(repository)).executeAsOneOrNull();
            }

            ItemWithRightLoader(Continuation<? super ItemWithRightLoader> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ItemWithRightLoader((Continuation) completion);
            }
        }
        // The loader made here has a null completion, and withContext reaches the running instance
        // through invoke or create. The result is either the row or the coroutine suspension
        // marker, as for any suspend function called from Java.
        return BuildersKt.withContext(this.logger.getIo(), new ItemWithRightLoader(null), continuation);
    }

    /**
     * Emits the mapped row now and again after each change notification. mapToOneNotNull drops
     * emissions where the id matches no row rather than sending null.
     */
    public final Flow<IssueWithRight> observeItem(String id) {
        AppUtils.checkParameterNotNull(id, "id");
        return FlowQuery.mapToOneNotNull(FlowQuery.toFlow(this.database.getRepositories().selectSingle(id, new ArticleRowMapper(this))));
    }

    public IssueRepository(AppComponent database, TextFormatter coverHelper, AppDispatchers dispatchers) {
        AppUtils.checkParameterNotNull(database, "database");
        AppUtils.checkParameterNotNull(coverHelper, "coverHelper");
        this.database = database;
        this.coverHelper = coverHelper;
        this.logger = dispatchers;
    }

    /**
     * Takes the repository as an explicit first parameter, which both function-reference classes
     * fill from their bound receiver. It copies the row values into a Magazine in order, inserting
     * coverHelper.sanitize of the first value as the eighth constructor argument.
     */
    public static final Magazine magazineMapper(IssueRepository issueRepository, String string, String string2, String string3, String string4, String string5, int n, int n2, Boolean bl, LocalDate localDate, float f, boolean bl2, boolean bl3, boolean bl4, boolean bl5, long l2, boolean bl6, boolean bl7, String string6, long l3, long l4, long l5, Integer n3, long l6, String string7) {
        return new Magazine(string, string2, string3, string4, string5, n, n2, issueRepository.coverHelper.sanitize(string), bl, localDate, f, bl2, bl3, bl4, bl5, l2, bl6, bl7, string6, l3, l4, l5, n3, l6, string7);
    }

    /**
     * Blocking lookup on the caller's thread that returns null for an unknown id.
     */
    public final Magazine getItem(String id) {
        AppUtils.checkParameterNotNull(id, "id");
        SyncQueries queries = this.database.getRepositories();
        return (Magazine) queries.selectOne(id, new MagazineMapperRef(this)).executeAsOneOrNull();
    }

    /**
     * Picks one of four queries by which of key and filter are null. With key null it uses
     * selectSince(count) or selectAfter(filter, count); with key set it uses selectByKeyAfter(key,
     * count) or selectByFilterSince(key, filter, count). The four mappers share one body, so a row
     * maps the same way whichever query runs.
     */
    public final Flow<List<IssueData>> listItems(String key, String filter, int count) {
        Query query;
        if (key == null) {
            SyncQueries queries = this.database.getRepositories();
            // Maps an 8-column row: the first column raw, a null, the date (column 5), the
            // sanitized cover, columns 6 and 7, then columns 8, 3, 2 and 4, with column 4 boxed as
            // an Integer.
            final class NoKeyMapper
            extends Lambda
            implements Function8 {
                @Override
                public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8) {
                    String string = (String)object;
                    String string2 = (String)object2;
                    String string3 = (String)object3;
                    int n = ((Number)object4).intValue();
                    LocalDate localDate = (LocalDate)object5;
                    float f = ((Number)object6).floatValue();
                    boolean bl = (Boolean)object7;
                    String string4 = (String)object8;
                    String string5 = IssueRepository.this.coverHelper.sanitize(string);
                    return new IssueData(string, null, localDate, string5, f, bl, string4, string3, string2, Integer.valueOf(n));
                }

                NoKeyMapper() {
                    super(8);
                }
            }
            // Same mapping as NoKeyMapper, as are KeyMapper and KeyFilterMapper below.
            final class AfterFilterMapper
            extends Lambda
            implements Function8 {
                @Override
                public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8) {
                    String string = (String)object;
                    String string2 = (String)object2;
                    String string3 = (String)object3;
                    int n = ((Number)object4).intValue();
                    LocalDate localDate = (LocalDate)object5;
                    float f = ((Number)object6).floatValue();
                    boolean bl = (Boolean)object7;
                    String string4 = (String)object8;
                    String string5 = IssueRepository.this.coverHelper.sanitize(string);
                    return new IssueData(string, null, localDate, string5, f, bl, string4, string3, string2, Integer.valueOf(n));
                }

                AfterFilterMapper() {
                    super(8);
                }
            }
            query = filter == null ? queries.selectSince(count, new NoKeyMapper()) : queries.selectAfter(filter, count, new AfterFilterMapper());
        } else {
            final class KeyMapper
            extends Lambda
            implements Function8 {
                @Override
                public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8) {
                    String string = (String)object;
                    String string2 = (String)object2;
                    String string3 = (String)object3;
                    int n = ((Number)object4).intValue();
                    LocalDate localDate = (LocalDate)object5;
                    float f = ((Number)object6).floatValue();
                    boolean bl = (Boolean)object7;
                    String string4 = (String)object8;
                    String string5 = IssueRepository.this.coverHelper.sanitize(string);
                    return new IssueData(string, null, localDate, string5, f, bl, string4, string3, string2, Integer.valueOf(n));
                }

                KeyMapper() {
                    super(8);
                }
            }
            final class KeyFilterMapper
            extends Lambda
            implements Function8 {
                @Override
                public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8) {
                    String string = (String)object;
                    String string2 = (String)object2;
                    String string3 = (String)object3;
                    int n = ((Number)object4).intValue();
                    LocalDate localDate = (LocalDate)object5;
                    float f = ((Number)object6).floatValue();
                    boolean bl = (Boolean)object7;
                    String string4 = (String)object8;
                    String string5 = IssueRepository.this.coverHelper.sanitize(string);
                    return new IssueData(string, null, localDate, string5, f, bl, string4, string3, string2, Integer.valueOf(n));
                }

                KeyFilterMapper() {
                    super(8);
                }
            }
            query = filter == null ? this.database.getRepositories().selectByKeyAfter(key, count, new KeyMapper()) : this.database.getRepositories().selectByFilterSince(key, filter, count, new KeyFilterMapper());
        }
        // toFlow emits the query at once and after each change notification. mapToList runs it and
        // emits the whole mapped list each time, so no rows arrive as an empty list.
        return FlowQuery.mapToList(FlowQuery.toFlow(query));
    }

    /**
     * Blocking read of the single Boolean that the isFavorite query returns for id. The return
     * unboxes it, so a null value would throw NullPointerException.
     */
    public final boolean isAvailable(String id) {
        AppUtils.checkParameterNotNull(id, "id");
        SyncQueries queries = this.database.getRepositories();
        Boolean favorite = (Boolean) queries.isFavorite(id).executeAsOne();
        return favorite;
    }

    public final void replaceItems(List<Magazine> items) {
        AppUtils.checkParameterNotNull(items, "items");
        // Transaction body: hands every item to this repository as an ItemSink, then calls
        // invalidate on the queries, both within the same transaction.
        final class ReplaceItemsBlock
        extends Lambda
        implements Function1 {
            @Override
            public final Object invoke(Object transaction) {
                AppUtils.checkParameterNotNull((TransactionWithoutReturn) transaction, "$this$transaction");
                ItemSink.ItemSinks.forEach(IssueRepository.this, items);
                IssueRepository.this.database.getRepositories().invalidate();
                return Unit.INSTANCE;
            }

            ReplaceItemsBlock() {
                super(1);
            }
        }
        // Passing false lets the call join a transaction already open on this thread instead of
        // failing. An exception thrown from the body rolls back the inserts.
        this.database.getRepositories().transaction(false, new ReplaceItemsBlock());
    }

    /**
     * Clears the favorite flag of every issue, then sets it on ids, inside one transaction (the
     * body is ReplaceTransaction).
     */
    public final void replaceFavorites(List<String> ids) {
        AppUtils.checkParameterNotNull(ids, "ids");
        this.database.getRepositories().transaction(false, new ReplaceTransaction(this, ids));
    }

    /**
     * Passes active, value and id to updateActive in that positional order. value is a boxed Long
     * and may be null.
     */
    public final void updateSubscription(String id, Long value, boolean active) {
        AppUtils.checkParameterNotNull(id, "id");
        this.database.getRepositories().updateActive(active, value, id);
    }
}
