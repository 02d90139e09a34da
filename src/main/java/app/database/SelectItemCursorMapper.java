package app.database;

import functions.Arity5Function;
import functions.UnaryFunction;
import app.media.LambdaImpl;
import app.diagnostics.AppUtils;
import vm.Cursor2;

/**
 * Decodes one row for getById. Indexes 0 to 4 assume the column order issueId, page, url, loaded,
 * last_modified. A null in any column fails its check.
 */
public final class SelectItemCursorMapper extends LambdaImpl implements UnaryFunction {
   public final Arity5Function<String, Integer, String, Boolean, Long, Object> mapper;

   @Override
   public final Object invoke(Object row) {
      Cursor2 cursor = (Cursor2) row;
      AppUtils.checkParameterNotNull(cursor, "cursor");
      String issueId = cursor.getString(0);
      AppUtils.checkNotNull(issueId);
      Long page = cursor.getLong(1);
      AppUtils.checkNotNull(page);
      String url = cursor.getString(2);
      AppUtils.checkNotNull(url);
      Long loaded = cursor.getLong(3);
      AppUtils.checkNotNull(loaded);
      Long lastModified = cursor.getLong(4);
      AppUtils.checkNotNull(lastModified);
      // loaded is true only for exactly 1, so a stored 2 reads as false. page is narrowed to int,
      // so 4294967297 becomes 1.
      return this.mapper.apply(issueId, (int) page.longValue(), url, loaded.longValue() == 1L, lastModified);
   }

   public SelectItemCursorMapper(Arity5Function<? super String, ? super Integer, ? super String, ? super Boolean, ? super Long, Object> mapper) {
      super(1);
      this.mapper = (Arity5Function<String, Integer, String, Boolean, Long, Object>) mapper;
   }
}
