/*
 * Reads and writes rows of the issuePage table through a SQLDelight driver, and tells registered
 * query listeners when rows change. Reads return lazy Query objects. The SQL runs only when a
 * query is executed, and each cursor row passes through a cursor mapper that pulls five columns
 * and hands them to a Function5 mapper that builds an IssuePage. Writes bind their arguments with
 * a small binder lambda and run the SQL. They then call notifyQueries with the same statement
 * identifier and a lambda that gathers listener lists from the issueDao and issueRightsDao of the
 * shared IssueDatabase.
 */
package app.database;


import java.util.concurrent.CopyOnWriteArrayList;
import app.diagnostics.AppUtils;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.squareup.sqldelight.Query;
import app.sync.IssuePage;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

/**
 * TransacterImpl supplies notifyQueries. The database reference is needed only to reach the other
 * DAOs' listener lists after a write.
 */
public final class IssuePageQueries extends com.squareup.sqldelight.TransacterImpl implements app.sync.IssuePageQueries {
   public final IssueDatabase database;

   public final SqlDriver driver;

   /**
    * Listeners of the query built by getAll. They are handed to that Query at creation so it is
    * told when its results may have changed.
    */
   public final CopyOnWriteArrayList selectAllListeners;

   public final CopyOnWriteArrayList issueListeners;

   /**
    * Shared by every ItemQuery, whatever issueId it was built for, so all of them hear the same
    * notifications.
    */
   public final CopyOnWriteArrayList selectItemListeners;

   public final CopyOnWriteArrayList pageListeners;

   public final CopyOnWriteArrayList issuesListeners;

   /**
    * Each listener list starts empty. CopyOnWriteArrayList lets listeners be added or removed
    * while a notification iterates over a snapshot.
    */
   public IssuePageQueries(IssueDatabase database, SqlDriver driver) {
      super(driver);
      AppUtils.checkParameterNotNull(database, "database");
      this.database = database;
      this.driver = driver;
      this.selectAllListeners = new CopyOnWriteArrayList();
      this.issueListeners = new CopyOnWriteArrayList();
      this.selectItemListeners = new CopyOnWriteArrayList();
      this.pageListeners = new CopyOnWriteArrayList();
      this.issuesListeners = new CopyOnWriteArrayList();
   }

   @Override
   public Query<IssuePage> getById(String issueId) {
      AppUtils.checkParameterNotNull(issueId, "issueId");
      SelectItemMapper mapper = IssuePageQueries.SelectItemMapper.INSTANCE;
      AppUtils.checkParameterNotNull(mapper, "mapper");
      return new ItemQuery<>(issueId, new SelectItemCursorMapper((Function5) mapper));
   }

   @Override
   public Query<IssuePage> getAll() {
      SelectAllMapper mapper = IssuePageQueries.SelectAllMapper.INSTANCE;
      AppUtils.checkParameterNotNull(mapper, "mapper");
      return com.squareup.sqldelight.QueryKt.Query(2109830870, this.selectAllListeners, this.driver, "IssuePage.sq", "select_all", "SELECT * FROM issuePage", new SelectAllCursorMapper((Function5) mapper));
   }

   @Override
   public void insert(String issueId, int page, String url, boolean loaded, long last_modified) {
      AppUtils.checkParameterNotNull(issueId, "issueId");
      AppUtils.checkParameterNotNull(url, "url");
      this.driver.execute(-387276788, "INSERT OR REPLACE INTO issuePage(issueId, page, url, loaded, last_modified) VALUES(?, ?, ?, ?, ?)", 5, (Function1)(new IssuePageInsert(issueId, page, url, loaded, last_modified)));
      // Listeners of the queries to refresh after issuePage changed
      final class InsertAffectedListeners extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            IssueQueries issueDao = IssuePageQueries.this.database.issueDao;
            // Starts from issueDao favorites plus issue listeners and appends lists from both DAOs
            // in turn. Kotlin's plus returns a new list at each step, so the DAOs' own lists are
            // left unchanged, and a list appended twice contributes its listeners twice.
            return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(issueDao.favoritesListeners, issueDao.issueListeners),
                  IssuePageQueries.this.database.issueRightsDao.selectItemListeners), IssuePageQueries.this.database.issueRightsDao.selectItemListeners), IssuePageQueries.this.database.issueDao.productIdListeners), IssuePageQueries.this.database.issueRightsDao.pageListeners), IssuePageQueries.this.database.issueDao.pageListeners),
                  IssuePageQueries.this.database.issueDao.downloadsListeners), IssuePageQueries.this.database.issueRightsDao.issuesListeners), IssuePageQueries.this.database.issueRightsDao.selectAllListeners);
         }

         /**
          * Arity 0 matches Function0: the lambda takes no arguments.
          */
         public InsertAffectedListeners() {
            super(0);
         }
      }
      // Uses the same identifier as the execute call above, tying the notification to this
      // statement.
      this.notifyQueries(-387276788, (Function0)(new InsertAffectedListeners()));
   }

   @Override
   public void clear() {
      // Deletes every page row. With zero bind parameters there is nothing to bind, so no binder
      // is passed. Listeners are notified even if the table was already empty.
      this.driver.execute(1235408901, "DELETE FROM issuePage", 0, null);
      // Listeners of the queries to refresh after issuePage changed
      final class ClearAffectedListeners extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            IssueQueries issueDao = IssuePageQueries.this.database.issueDao;
            return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(issueDao.favoritesListeners, issueDao.issueListeners),
                  IssuePageQueries.this.database.issueRightsDao.selectItemListeners), IssuePageQueries.this.database.issueRightsDao.selectItemListeners), IssuePageQueries.this.database.issueDao.productIdListeners), IssuePageQueries.this.database.issueRightsDao.pageListeners), IssuePageQueries.this.database.issueDao.pageListeners),
                  IssuePageQueries.this.database.issueDao.downloadsListeners), IssuePageQueries.this.database.issueRightsDao.issuesListeners), IssuePageQueries.this.database.issueRightsDao.selectAllListeners);
         }

         public ClearAffectedListeners() {
            super(0);
         }
      }
      this.notifyQueries(1235408901, (Function0)(new ClearAffectedListeners()));
   }

   @Override
   public void updateLoaded(boolean loaded, String issueId, int page) {
      AppUtils.checkParameterNotNull(issueId, "issueId");
      // LoadedUpdate binds loaded, issueId and page to placeholders 1, 2 and 3.
      this.driver.execute(1401880483, "UPDATE issuePage SET loaded = ? WHERE issueId = ? AND page = ?", 3, (Function1)(new LoadedUpdate(loaded, issueId, page)));
      // Listeners of the queries to refresh after issuePage changed
      final class UpdateAffectedListeners extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            IssueQueries issueDao = IssuePageQueries.this.database.issueDao;
            return CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus(issueDao.favoritesListeners, issueDao.issueListeners),
                  IssuePageQueries.this.database.issueRightsDao.selectItemListeners), IssuePageQueries.this.database.issueRightsDao.selectItemListeners), IssuePageQueries.this.database.issueDao.productIdListeners), IssuePageQueries.this.database.issueRightsDao.pageListeners), IssuePageQueries.this.database.issueDao.pageListeners),
                  IssuePageQueries.this.database.issueDao.downloadsListeners), IssuePageQueries.this.database.issueRightsDao.issuesListeners), IssuePageQueries.this.database.issueRightsDao.selectAllListeners);
         }

         public UpdateAffectedListeners() {
            super(0);
         }
      }
      this.notifyQueries(1401880483, (Function0)(new UpdateAffectedListeners()));
   }

   /**
    * The SQL is bound and run again on each execute, so the same object can be re-run after a
    * notification and then sees the current rows.
    */
   public final class ItemQuery<T> extends Query<T> {
      public final String issueId;

      @Override
      public final SqlCursor execute() {
         // Binds the captured issueId into the single placeholder each time the query runs.
         final class IssueIdBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object statement) {
               this.invoke((SqlPreparedStatement)statement);
               return Unit.INSTANCE;
            }

            public final void invoke(SqlPreparedStatement $receiver) {
               AppUtils.checkParameterNotNull($receiver, "$this$executeQuery");
               // Placeholder indexes are 1-based, so 1 is the only "?" in the SQL.
               $receiver.bindString(1, ItemQuery.this.issueId);
            }

            public IssueIdBinder() {
               super(1);
            }
         }
         return IssuePageQueries.this.driver.executeQuery(980493438, "SELECT * FROM issuePage WHERE issueId = ?", 1, (Function1)(new IssueIdBinder()));
      }

      @Override
      public final String toString() {
         // The label combines the source file and the query name, and matches the naming used for
         // getAll.
         return "IssuePage.sq:select_item";
      }

      /**
       * The Query base class keeps the listener list and the row mapper. Registration goes to
       * selectItemListeners for every issueId.
       */
      public ItemQuery(String issueId, Function1<? super SqlCursor, ? extends T> mapper) {
         super(IssuePageQueries.this.selectItemListeners, mapper);
         AppUtils.checkParameterNotNull(issueId, "issueId");
         this.issueId = issueId;
      }
   }

   /**
    * Captures the insert arguments and binds them in column order to the five 1-based
    * placeholders.
    */
   public static final class IssuePageInsert extends Lambda implements Function1 {
      public final String issueId;
      public final int page;
      public final String url;
      public final boolean loaded;
      public final long last_modified;

      @Override
      public Object invoke(Object statement) {
         this.invoke((SqlPreparedStatement)statement);
         return Unit.INSTANCE;
      }

      public final void invoke(SqlPreparedStatement $receiver) {
         AppUtils.checkParameterNotNull($receiver, "$this$execute");
         $receiver.bindString(1, this.issueId);
         // The page number is widened to long, because the statement binds integers only as long.
         $receiver.bindLong(2, (long)this.page);
         $receiver.bindString(3, this.url);
         // Stored as 1 or 0. The cursor mappers read back only 1 as true.
         $receiver.bindLong(4, this.loaded ? 1L : 0L);
         $receiver.bindLong(5, this.last_modified);
      }

      public IssuePageInsert(String issueId, int page, String url, boolean loaded, long last_modified) {
         super(1);
         this.issueId = issueId;
         this.page = page;
         this.url = url;
         this.loaded = loaded;
         this.last_modified = last_modified;
      }
   }

   /**
    * Singleton mapper used by getAll. The Object overload is the one reached through the Function5
    * interface: it casts and unboxes each argument, so a value of the wrong type throws
    * ClassCastException.
    */
   public static final class SelectAllMapper extends Lambda implements Function5 {
      public static final IssuePageQueries.SelectAllMapper INSTANCE = new IssuePageQueries.SelectAllMapper();

      public final IssuePage invoke(String issueId, int page, String url, boolean loaded, long last_modified) {
         AppUtils.checkParameterNotNull(url, "url");
         return new IssuePage(issueId, page, url, loaded, last_modified);
      }

      @Override
      public Object invoke(Object issueId, Object page, Object url, Object loaded, Object last_modified) {
         // Page arrives as a Number and is narrowed with intValue; last_modified is unboxed with
         // longValue.
         return this.invoke((String)issueId, ((Number)page).intValue(), (String)url, ((Boolean)loaded).booleanValue(), ((Number)last_modified).longValue());
      }

      public SelectAllMapper() {
         super(5);
      }
   }

   /**
    * Captures the update arguments in the order of the SQL placeholders: the new flag first, then
    * the WHERE values.
    */
   public static final class LoadedUpdate extends Lambda implements Function1 {
      public final boolean loaded;
      public final String issueId;
      public final int page;

      @Override
      public Object invoke(Object statement) {
         this.invoke((SqlPreparedStatement)statement);
         return Unit.INSTANCE;
      }

      public final void invoke(SqlPreparedStatement $receiver) {
         AppUtils.checkParameterNotNull($receiver, "$this$execute");
         // Encodes true as 1 and false as 0, the same encoding the insert uses.
         $receiver.bindLong(1, this.loaded ? 1L : 0L);
         $receiver.bindString(2, this.issueId);
         $receiver.bindLong(3, (long)this.page);
      }

      public LoadedUpdate(boolean loaded, String issueId, int page) {
         super(1);
         this.loaded = loaded;
         this.issueId = issueId;
         this.page = page;
      }
   }

   /**
    * Performs the same mapping as SelectAllMapper, kept as a separate singleton for getById.
    */
   public static final class SelectItemMapper extends Lambda implements Function5 {
      public static final IssuePageQueries.SelectItemMapper INSTANCE = new IssuePageQueries.SelectItemMapper();

      public final IssuePage invoke(String issueId, int page, String url, boolean loaded, long last_modified) {
         AppUtils.checkParameterNotNull(url, "url");
         return new IssuePage(issueId, page, url, loaded, last_modified);
      }

      @Override
      public Object invoke(Object issueId, Object page, Object url, Object loaded, Object last_modified) {
         return this.invoke((String)issueId, ((Number)page).intValue(), (String)url, ((Boolean)loaded).booleanValue(), ((Number)last_modified).longValue());
      }

      public SelectItemMapper() {
         super(5);
      }
   }
}
