package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import app.sync.IssueRights;
import functions.TernaryFunction;

/**
 * Builds IssueRights from three strings. issueId and type must be non-null, while productId may be
 * null.
 */
public final class IssueRightCreator extends LambdaImpl implements TernaryFunction {

  public static final IssueRightCreator INSTANCE = new IssueRightCreator();

  public IssueRightCreator() {
    super(3);
  }

  @Override
  public Object apply(Object issueId, Object type, Object productId) {
    String issueIdText = (String)issueId;
    String typeText = (String)type;
    String productIdText = (String)productId;
    AppUtils.checkParameterNotNull(issueIdText, "issueId");
    AppUtils.checkParameterNotNull(typeText, "type");
    return new IssueRights(issueIdText, typeText, productIdText);
  }
}
