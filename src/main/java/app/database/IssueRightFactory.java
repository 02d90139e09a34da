package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import app.sync.IssueRights;
import functions.TernaryFunction;

/**
 * Builds IssueRights from three strings like IssueRightCreator; only the name in the null-check
 * message differs.
 */
public final class IssueRightFactory extends LambdaImpl implements TernaryFunction {

  public static final IssueRightFactory INSTANCE = new IssueRightFactory();

  public IssueRightFactory() {
    super(3);
  }

  @Override
  public Object apply(Object issueId, Object type, Object productId) {
    String issueIdText = (String)issueId;
    String typeText = (String)type;
    String productIdText = (String)productId;
    AppUtils.checkParameterNotNull(issueIdText, "issueId_");
    AppUtils.checkParameterNotNull(typeText, "type");
    return new IssueRights(issueIdText, typeText, productIdText);
  }
}
