package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import app.sync.SelectFavoritesToSync;
import app.utils.ArrayUtils;
import driver.Cursor2;
import driver.SqlStatementBinder;
import functions.Arity14Function;
import functions.Arity15Function;
import functions.Arity8Function;
import functions.Arity9Function;
import functions.BinaryFunction;
import functions.UnaryFunction;
import functions.VarargFunction;
import j$.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import ro.n_2;
import sm.a_2;

public final class IssueQueries {

    public static final class BindBooleanLongString extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ boolean $completed;
        final /* synthetic */ long $issueId;
        final /* synthetic */ String $updatedAt;

        public BindBooleanLongString(boolean completed,  long long_ , String updatedAt) {
            super(1);
            this.$completed = completed;
            this.$issueId = long_;
            this.$updatedAt = updatedAt;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlStatementBinder execute = (SqlStatementBinder) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            execute.bindLong(1, this.$completed ? 1L : 0L);
            execute.bindLong(2, this.$issueId);
            execute.bindString(3, this.$updatedAt);
            return n_2.a;
        }
    }

    public static final class BindItemFields extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Boolean $bookmarked;
        final /* synthetic */ String $brand;
        final /* synthetic */ String $cantoId;
        final /* synthetic */ boolean $completed;
        final /* synthetic */ int $createdAtEpochSeconds;
        final /* synthetic */ boolean $favorite;
        final /* synthetic */ boolean $hidden;
        final /* synthetic */ long $id;
        final /* synthetic */ LocalDate $issueDate;
        final /* synthetic */ IssueQueries issueQueries;

        public BindItemFields(Boolean bookmarked, LocalDate issueDate, String brand, boolean completed, boolean hidden, boolean favorite, int createdAtEpochSeconds, long id, String cantoId, IssueQueries issueQueries) {
            super(1);
            this.$bookmarked = bookmarked;
            this.$issueDate = issueDate;
            this.$brand = brand;
            this.$completed = completed;
            this.$hidden = hidden;
            this.$favorite = favorite;
            this.$createdAtEpochSeconds = createdAtEpochSeconds;
            this.$id = id;
            this.$cantoId = cantoId;
            this.issueQueries = issueQueries;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlStatementBinder execute = (SqlStatementBinder) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            Boolean bookmarked = this.$bookmarked;
            execute.bindLong(1, bookmarked != null ? Long.valueOf(bookmarked.booleanValue() ? 1L : 0L) : null);
            LocalDate issueDate = this.$issueDate;
            execute.bindString(2, issueDate != null ? (String) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).a(issueDate) : null);
            execute.bindString(3, this.$brand);
            execute.bindLong(4, this.$completed ? 1L : 0L);
            execute.bindLong(5, this.$hidden ? 1L : 0L);
            execute.bindLong(6, this.$favorite ? 1L : 0L);
            execute.bindLong(7, (long) this.$createdAtEpochSeconds);
            execute.bindLong(8, this.$id);
            execute.bindString(9, this.$cantoId);
            return n_2.a;
        }
    }

    public static final class BindLongStringA extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ long $issueId;
        final /* synthetic */ String $updatedAt;

        public BindLongStringA(long n1,  String string) {
            super(1);
            this.$issueId = n1;
            this.$updatedAt = string;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlStatementBinder execute = (SqlStatementBinder) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            execute.bindLong(1, this.$issueId);
            execute.bindString(2, this.$updatedAt);
            return n_2.a;
        }
    }

    public static final class BindLongStringB extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ long $issueId;
        final /* synthetic */ String $updatedAt;

        public BindLongStringB(long n1,  String string) {
            super(1);
            this.$issueId = n1;
            this.$updatedAt = string;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlStatementBinder execute = (SqlStatementBinder) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            execute.bindLong(1, this.$issueId);
            execute.bindString(2, this.$updatedAt);
            return n_2.a;
        }
    }

    public static final class BindString extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ String $title;

        public BindString(String string) {
            super(1);
            this.$title = string;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlStatementBinder execute = (SqlStatementBinder) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            execute.bindString(1, this.$title);
            return n_2.a;
        }
    }

    public static final class BindStringList extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Collection<String> $query;

        public BindStringList(Collection<String> collection) {
            super(1);
            this.$query = collection;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlStatementBinder execute = (SqlStatementBinder) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            Iterator<String> iterator = this.$query.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int position = index + 1;
                // the index has overflowed the int range
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                execute.bindString(position, (String) next);
                index = position;
            }
            return n_2.a;
        }
    }

    public static final class BindTwoStrings extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ String $issueId;
        final /* synthetic */ String $title;

        public BindTwoStrings(String string,  String string2) {
            super(1);
            this.$title = string;
            this.$issueId = string2;
        }

        @Override
        public final Object invoke(Object p1) {
            SqlStatementBinder execute = (SqlStatementBinder) p1;
            AppUtils.checkParameterNotNull(execute, "$this$execute");
            execute.bindString(1, this.$title);
            execute.bindString(2, this.$issueId);
            return n_2.a;
        }
    }

    public static final class BooleanCursorMapper extends LambdaImpl implements UnaryFunction {
        public static final BooleanCursorMapper INSTANCE = new BooleanCursorMapper();

        public BooleanCursorMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Long l = cursor.getLong(0);
            AppUtils.checkNotNull(l);
            return l.longValue() == 1L;
        }
    }

    public static final class ItemMapper14 extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Arity14Function $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public ItemMapper14(Arity14Function arity14Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity14Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Arity14Function $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String dateText = cursor.getString(1);
            LocalDate d = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d2 = cursor.getDouble(2);
            AppUtils.checkNotNull(d2);
            float issueDate = (float) d2.doubleValue();
            boolean favorite = CursorUtil.getLongNotNull(cursor, 3) == 1L;
            String str2 = cursor.getString(4);
            String str3 = cursor.getString(5);
            String str4 = cursor.getString(6);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 7);
            boolean hidden = CursorUtil.getLongNotNull(cursor, 8) == 1L;
            boolean completed = CursorUtil.getLongNotNull(cursor, 9) == 1L;
            int createdAtEpochSeconds2 = (int) CursorUtil.getLongNotNull(cursor, 10);
            Double d3 = cursor.getDouble(11);
            AppUtils.checkNotNull(d3);
            double updatedAt = (double) d3.doubleValue();
            Long cantoId = cursor.getLong(12);
            AppUtils.checkNotNull(cantoId);
            long createdAtEpochSeconds3 = cantoId.longValue();
            Long id2 = cursor.getLong(13);
            AppUtils.checkNotNull(id2);
            return $mapper.apply(str, d, issueDate, favorite, str2, str3, str4, createdAtEpochSeconds, hidden, completed, createdAtEpochSeconds2, updatedAt, createdAtEpochSeconds3, id2.longValue());
        }
    }

    public static final class ItemMapperA extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Arity8Function $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public ItemMapperA(Arity8Function arity8Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity8Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Arity8Function $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.apply(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), CursorUtil.getLongNotNull(cursor, 6) == 1L, cursor.getString(7));
        }
    }

    public static final class ItemMapperB extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Arity8Function $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public ItemMapperB(Arity8Function arity8Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity8Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Arity8Function $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.apply(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), CursorUtil.getLongNotNull(cursor, 6) == 1L, cursor.getString(7));
        }
    }

    public static final class ItemMapperC extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Arity8Function $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public ItemMapperC(Arity8Function arity8Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity8Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Arity8Function $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.apply(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), CursorUtil.getLongNotNull(cursor, 6) == 1L, cursor.getString(7));
        }
    }

    public static final class ItemMapperD extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Arity8Function $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public ItemMapperD(Arity8Function arity8Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity8Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Arity8Function $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.apply(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), CursorUtil.getLongNotNull(cursor, 6) == 1L, cursor.getString(7));
        }
    }

    public static final class LegacyRecordMapper extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Arity15Function $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public LegacyRecordMapper(Arity15Function arity15Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity15Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Arity15Function $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String dateText = cursor.getString(1);
            LocalDate d = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d2 = cursor.getDouble(2);
            AppUtils.checkNotNull(d2);
            float issueDate = (float) d2.doubleValue();
            boolean favorite = CursorUtil.getLongNotNull(cursor, 3) == 1L;
            String str2 = cursor.getString(4);
            String str3 = cursor.getString(5);
            String str4 = cursor.getString(6);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 7);
            boolean hidden = CursorUtil.getLongNotNull(cursor, 8) == 1L;
            Long createdAt = cursor.getLong(9);
            AppUtils.checkNotNull(createdAt);
            long createdAtEpochSeconds2 = createdAt.longValue();
            Long updatedAt = cursor.getLong(10);
            AppUtils.checkNotNull(updatedAt);
            boolean completed = updatedAt.longValue() == 1L;
            boolean favorite2 = CursorUtil.getLongNotNull(cursor, 11) == 1L;
            int createdAtEpochSeconds3 = (int) CursorUtil.getLongNotNull(cursor, 12);
            Double d3 = cursor.getDouble(13);
            AppUtils.checkNotNull(d3);
            double updatedAt2 = (double) d3.doubleValue();
            Long cantoId = cursor.getLong(14);
            AppUtils.checkNotNull(cantoId);
            return $mapper.apply(str, d, issueDate, favorite, str2, str3, str4, createdAtEpochSeconds, hidden, createdAtEpochSeconds2, completed, favorite2, createdAtEpochSeconds3, updatedAt2, cantoId.longValue());
        }
    }

    public static final class LongCursorMapper extends LambdaImpl implements UnaryFunction {
        public static final LongCursorMapper INSTANCE = new LongCursorMapper();

        public LongCursorMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Long l = cursor.getLong(0);
            AppUtils.checkNotNull(l);
            return l;
        }
    }

    public static final class PairFactory extends LambdaImpl implements BinaryFunction {
        public static final PairFactory INSTANCE = new PairFactory();

        public PairFactory() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            String p1 = (String) obj;
            long p2 = ((Number) obj2).longValue();
            AppUtils.checkParameterNotNull(p1, "id");
            return new SelectFavoritesToSync(p1, p2);
        }
    }

    public static final class RecordMapper24 extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ VarargFunction $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public RecordMapper24(VarargFunction varargFunction, IssueQueries $this_using) {
            super(1);
            this.$mapper = varargFunction;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            VarargFunction $mapper = this.$mapper;
            Object[] objArr = new Object[24];
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            objArr[0] = str;
            objArr[1] = cursor.getString(1);
            objArr[2] = cursor.getString(2);
            objArr[3] = cursor.getString(3);
            objArr[4] = cursor.getString(4);
            objArr[5] = Integer.valueOf((int) CursorUtil.getLongNotNull(cursor, 5));
            objArr[6] = Integer.valueOf((int) CursorUtil.getLongNotNull(cursor, 6));
            Long l = cursor.getLong(7);
            objArr[7] = l != null ? Boolean.valueOf(l.longValue() == 1L) : null;
            String dateText = cursor.getString(8);
            objArr[8] = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d = cursor.getDouble(9);
            AppUtils.checkNotNull(d);
            objArr[9] = Float.valueOf((float) d.doubleValue());
            objArr[10] = CursorUtil.getLongNotNull(cursor, 10) == 1L;
            objArr[11] = CursorUtil.getLongNotNull(cursor, 11) == 1L;
            objArr[12] = CursorUtil.getLongNotNull(cursor, 12) == 1L;
            objArr[13] = CursorUtil.getLongNotNull(cursor, 13) == 1L;
            Long createdAt = cursor.getLong(14);
            AppUtils.checkNotNull(createdAt);
            objArr[14] = createdAt;
            objArr[15] = CursorUtil.getLongNotNull(cursor, 15) == 1L;
            objArr[16] = CursorUtil.getLongNotNull(cursor, 16) == 1L;
            objArr[17] = cursor.getString(17);
            Long updatedAt = cursor.getLong(18);
            AppUtils.checkNotNull(updatedAt);
            objArr[18] = updatedAt;
            Long syncedAt = cursor.getLong(19);
            AppUtils.checkNotNull(syncedAt);
            objArr[19] = syncedAt;
            Long cantoId = cursor.getLong(20);
            AppUtils.checkNotNull(cantoId);
            objArr[20] = cantoId;
            Long id = cursor.getLong(21);
            objArr[21] = id != null ? Integer.valueOf((int) id.longValue()) : null;
            Long version = cursor.getLong(22);
            AppUtils.checkNotNull(version);
            objArr[22] = version;
            objArr[23] = cursor.getString(23);
            return $mapper.invoke(objArr);
        }
    }

    public static final class RecordMapper26 extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ VarargFunction $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public RecordMapper26(VarargFunction varargFunction, IssueQueries $this_using) {
            super(1);
            this.$mapper = varargFunction;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            VarargFunction $mapper = this.$mapper;
            Object[] objArr = new Object[26];
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            objArr[0] = str;
            objArr[1] = cursor.getString(1);
            objArr[2] = cursor.getString(2);
            objArr[3] = cursor.getString(3);
            objArr[4] = cursor.getString(4);
            objArr[5] = Integer.valueOf((int) CursorUtil.getLongNotNull(cursor, 5));
            objArr[6] = Integer.valueOf((int) CursorUtil.getLongNotNull(cursor, 6));
            Long l = cursor.getLong(7);
            objArr[7] = l != null ? Boolean.valueOf(l.longValue() == 1L) : null;
            String dateText = cursor.getString(8);
            objArr[8] = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d = cursor.getDouble(9);
            AppUtils.checkNotNull(d);
            objArr[9] = Float.valueOf((float) d.doubleValue());
            objArr[10] = CursorUtil.getLongNotNull(cursor, 10) == 1L;
            objArr[11] = CursorUtil.getLongNotNull(cursor, 11) == 1L;
            objArr[12] = CursorUtil.getLongNotNull(cursor, 12) == 1L;
            objArr[13] = CursorUtil.getLongNotNull(cursor, 13) == 1L;
            Long createdAt = cursor.getLong(14);
            AppUtils.checkNotNull(createdAt);
            objArr[14] = createdAt;
            objArr[15] = CursorUtil.getLongNotNull(cursor, 15) == 1L;
            objArr[16] = CursorUtil.getLongNotNull(cursor, 16) == 1L;
            objArr[17] = cursor.getString(17);
            Long updatedAt = cursor.getLong(18);
            AppUtils.checkNotNull(updatedAt);
            objArr[18] = updatedAt;
            Long syncedAt = cursor.getLong(19);
            AppUtils.checkNotNull(syncedAt);
            objArr[19] = syncedAt;
            Long cantoId = cursor.getLong(20);
            AppUtils.checkNotNull(cantoId);
            objArr[20] = cantoId;
            Long id = cursor.getLong(21);
            objArr[21] = id != null ? Integer.valueOf((int) id.longValue()) : null;
            Long version = cursor.getLong(22);
            AppUtils.checkNotNull(version);
            objArr[22] = version;
            objArr[23] = cursor.getString(23);
            objArr[24] = cursor.getString(24);
            objArr[25] = cursor.getString(25);
            return $mapper.invoke(objArr);
        }
    }

    public static final class RecordMapperC extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Arity9Function $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public RecordMapperC(Arity9Function arity9Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity9Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Arity9Function $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.apply(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), cursor.getString(6), CursorUtil.getLongNotNull(cursor, 7) == 1L, cursor.getString(8));
        }
    }

    public static final class SimpleRecordMapperA extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Arity9Function $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public SimpleRecordMapperA(Arity9Function arity9Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity9Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Arity9Function $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.apply(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), cursor.getString(6), CursorUtil.getLongNotNull(cursor, 7) == 1L, cursor.getString(8));
        }
    }

    public static final class SimpleRecordMapperB extends LambdaImpl implements UnaryFunction {
        final /* synthetic */ Arity9Function $mapper;
        final /* synthetic */ IssueQueries issueQueries;

        public SimpleRecordMapperB(Arity9Function arity9Function, IssueQueries $this_using) {
            super(1);
            this.$mapper = arity9Function;
            this.issueQueries = $this_using;
        }

        @Override
        public final Object invoke(Object p1) {
            Cursor2 cursor = (Cursor2) p1;
            AppUtils.checkParameterNotNull(cursor, "cursor");
            Arity9Function $mapper = this.$mapper;
            String str = cursor.getString(0);
            AppUtils.checkNotNull(str);
            String str2 = cursor.getString(1);
            String str3 = cursor.getString(2);
            int createdAtEpochSeconds = (int) CursorUtil.getLongNotNull(cursor, 3);
            String dateText = cursor.getString(4);
            LocalDate issueDate = dateText != null ? (LocalDate) ((a_2) this.issueQueries.database.issueAdapter.dateAdapter).b(dateText) : null;
            Double d = cursor.getDouble(5);
            AppUtils.checkNotNull(d);
            return $mapper.apply(str, str2, str3, createdAtEpochSeconds, issueDate, (float) d.doubleValue(), cursor.getString(6), CursorUtil.getLongNotNull(cursor, 7) == 1L, cursor.getString(8));
        }
    }
}
