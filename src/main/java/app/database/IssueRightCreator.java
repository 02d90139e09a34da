/*
 * Builds an IssueRights from an issue id, type and product id received as plain objects. All three
 * are cast to String. The issue id and type then pass AppUtils.checkParameterNotNull, while the
 * product id may be null and is passed on as is. The class holds no state, so one shared INSTANCE
 * serves all uses.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import app.sync.IssueRights;
import kotlin.jvm.functions.Function3;

public final class IssueRightCreator extends Lambda implements Function3 {

  public static final IssueRightCreator INSTANCE = new IssueRightCreator();

  public IssueRightCreator() {
    super(3);
  }

  @Override
  public Object invoke(Object issueId, Object type, Object productId) {
    String issueIdText = (String)issueId;
    String typeText = (String)type;
    String productIdText = (String)productId;
    AppUtils.checkParameterNotNull(issueIdText, "issueId");
    AppUtils.checkParameterNotNull(typeText, "type");
    return new IssueRights(issueIdText, typeText, productIdText);
  }
}
