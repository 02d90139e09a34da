/*
 * Default row mapper for getById, casting the six column values into an IssueData. loaded is
 * unboxed and lastModified is read through Number.longValue, so a null in either would throw.
 */
package app.database;

import app.sync.IssueData;
import java.util.List;

public final class IssueInfoMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function6 {

	public static final IssueInfoMapper instance = new IssueInfoMapper();

	public IssueInfoMapper() {
		super(6);
	}

	@Override
	public final Object invoke(Object id, Object summary, Object assets, Object loaded, Object urlAcpm, Object lastModified) {
		return new IssueData((String) id, (List) summary, (String) assets, ((Boolean) loaded).booleanValue(), (String) urlAcpm, ((Number) lastModified).longValue());
	}
}
