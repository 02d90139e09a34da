/*
 * Binds the six issueData values to the INSERT OR REPLACE in IssueDataQueries.insert, turning the
 * summary list into text before binding it.
 */
package app.database;

import com.telsanex.bliss.data.model.ArticlePageInfo;
import java.util.List;

public final class InsertIssueDataBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final String id;
	public final List<ArticlePageInfo> summary;
	public final String assets;
	public final boolean loaded;
	public final String urlAcpm;
	public final long lastModified;
	/**
	 * Gives access to the database, whose listener.result supplies the summary encoder.
	 * IssueDataMapper reaches its decoder by the same path.
	 */
	public final IssueDataQueries issueDataQueries;

	public InsertIssueDataBinder(String id, List<ArticlePageInfo> summary, String assets, boolean loaded, String urlAcpm, long lastModified, IssueDataQueries issueDataQueries) {
		super(1);
		this.id = id;
		this.summary = summary;
		this.assets = assets;
		this.loaded = loaded;
		this.urlAcpm = urlAcpm;
		this.lastModified = lastModified;
		this.issueDataQueries = issueDataQueries;
	}

	@Override
	public final Object invoke(Object o) {
		com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
		String encodedSummary = null;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
		statement.bindString(1, this.id);
		List<ArticlePageInfo> summaryList = this.summary;
		// A null summary skips encoding and binds SQL NULL. An empty list is still passed to
		// encode, so it is stored as text rather than as NULL.
		if (summaryList != null) {
			encodedSummary = this.issueDataQueries.database.listener.result.encode(summaryList);
		}
		statement.bindString(2, encodedSummary);
		statement.bindString(3, this.assets);
		// loaded is stored as 1 or 0. IssueDataMapper reads it back as true only when the value is
		// 1.
		statement.bindLong(4, this.loaded?1L:0L);
		statement.bindString(5, this.urlAcpm);
		statement.bindLong(6, this.lastModified);
		return kotlin.Unit.INSTANCE;
	}
}
