/*
 * Turns one issueData row into the caller's six-argument result. It reads columns by position, so
 * it relies on SELECT * returning id, summary, assets, loaded, urlACPM and last_modified in that
 * table order.
 */
package app.database;

import com.telsanex.bliss.data.model.ArticlePageInfo;
import java.util.List;

public final class IssueDataMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final kotlin.jvm.functions.Function6 mapper;
	public final IssueDataQueries issueDataQueries;

	public IssueDataMapper(kotlin.jvm.functions.Function6 mapper, IssueDataQueries issueDataQueries) {
		super(1);
		this.mapper = mapper;
		this.issueDataQueries = issueDataQueries;
	}

	@Override
	public final Object invoke(Object o) {
		com.squareup.sqldelight.db.SqlCursor cursor = (com.squareup.sqldelight.db.SqlCursor) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
		kotlin.jvm.functions.Function6 mapper = this.mapper;
		String id = cursor.getString(0);
		kotlin.jvm.internal.Intrinsics.checkNotNull(id);
		// Summary text is decoded through the same database.listener.result path that
		// InsertIssueDataBinder encodes with. A NULL column stays null rather than becoming an
		// empty list.
		String summaryText = cursor.getString(1);
		List<ArticlePageInfo> summary;
		if (summaryText != null) {
			summary = this.issueDataQueries.database.listener.result.decode(summaryText);
		} else {
			summary = null;
		}
		String assets = cursor.getString(2);
		// getLongNotNull throws on NULL. Only 1 reads as true, so 0 or any other integer gives
		// false.
		Boolean loaded = CursorUtil.getLongNotNull(cursor, 3) == 1L;
		String urlAcpm = cursor.getString(4);
		// id and last_modified must be non-null or checkNotNull throws; summary, assets and
		// urlACPM may be null.
		Long lastModified = cursor.getLong(5);
		kotlin.jvm.internal.Intrinsics.checkNotNull(lastModified);
		return mapper.invoke(id, summary, assets, loaded, urlAcpm, lastModified);
	}
}
