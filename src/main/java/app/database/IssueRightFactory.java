/*
 * Builds an IssueRights from three plain objects cast to String. The issue id and type are checked
 * with AppUtils.checkParameterNotNull, and the product id may be null. It differs from
 * IssueRightCreator only in the label given to the issue id check. selectByIssue uses its shared
 * INSTANCE.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import app.sync.IssueRights;
import kotlin.jvm.functions.Function3;

public final class IssueRightFactory extends Lambda implements Function3 {

  public static final IssueRightFactory INSTANCE = new IssueRightFactory();

  public IssueRightFactory() {
    super(3);
  }

  @Override
  public Object invoke(Object issueId, Object type, Object productId) {
    String issueIdText = (String)issueId;
    String typeText = (String)type;
    String productIdText = (String)productId;
    AppUtils.checkParameterNotNull(issueIdText, "issueId_");
    AppUtils.checkParameterNotNull(typeText, "type");
    return new IssueRights(issueIdText, typeText, productIdText);
  }
}
