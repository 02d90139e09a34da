package app.database;

import com.telsanex.bliss.data.model.ArticlePageInfo;
import java.util.List;

/**
 * Maps one issueData row, read by column index, into the caller's six-argument mapper.
 */
public final class IssueDataMapper extends dp.k_2 implements cp.l_2 {

	public final cp.t_2 mapper;
	public final IssueDataQueries issueDataQueries;

	public IssueDataMapper(cp.t_2 mapper, IssueDataQueries issueDataQueries) {
		super(1);
		this.mapper = mapper;
		this.issueDataQueries = issueDataQueries;
	}

	@Override
	public final Object invoke(Object o) {
		vm.b_2 cursor = (vm.b_2) o;
		rd.c_2.l(cursor, "cursor");
		cp.t_2 mapper = this.mapper;
		String id = cursor.getString(0);
		rd.c_2.i(id);
		String summaryText = cursor.getString(1);
		List<ArticlePageInfo> summary;
		if (summaryText != null) {
			// Reverses the encoding done in InsertIssueDataBinder. NULL text gives a null list.
			summary = this.issueDataQueries.database.listener.summaryAdapter.b(summaryText);
		} else {
			summary = null;
		}
		String assets = cursor.getString(2);
		// Only a stored 1 reads as true. Any other number reads as false.
		Boolean loaded = CursorUtil.getLongNotNull(cursor, 3) == 1L;
		String urlAcpm = cursor.getString(4);
		Long lastModified = cursor.getLong(5);
		rd.c_2.i(lastModified);
		return mapper.z(id, summary, assets, loaded, urlAcpm, lastModified);
	}
}
