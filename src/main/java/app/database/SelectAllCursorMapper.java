/*
 * Turns one issuePage cursor row into the value getAll returns. It reads the five columns by
 * position (issueId, page, url, loaded, last_modified), null-checks each one, narrows page to int
 * and turns loaded into a boolean. It then passes them to the Function5 mapper held since
 * construction.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

public final class SelectAllCursorMapper extends Lambda implements Function1 {
   public final Function5<String, Integer, String, Boolean, Long, Object> mapper;

   @Override
   public final Object invoke(Object row) {
      SqlCursor cursor = (SqlCursor) row;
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
      // Only 1 reads as true; 0 or any other number gives false. The cast to int keeps the low 32
      // bits of page.
      return this.mapper.invoke(issueId, (int) page.longValue(), url, loaded.longValue() == 1L, lastModified);
   }

   public SelectAllCursorMapper(Function5<? super String, ? super Integer, ? super String, ? super Boolean, ? super Long, Object> mapper) {
      super(1);
      this.mapper = (Function5<String, Integer, String, Boolean, Long, Object>) mapper;
   }
}
