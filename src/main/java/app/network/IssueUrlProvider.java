package app.network;

import app.text.TextFormatter;
import app.utils.AppUtils;

/**
 * Builds parution URLs as base, a hash of the resource path, then the path itself.
 */
public final class IssueUrlProvider implements TextFormatter {

    public final EnvironmentConfig environment;

    public IssueUrlProvider(EnvironmentConfig environment) {
        rd.c_2.l(environment, "envHelper");
        this.environment = environment;
    }

    @Override
    public final String truncateText(String issueId, int thumbnailId) {
        rd.c_2.l(issueId, "issueId");
        // The path is "issueId/thumbs/thumbnailId", and the hash covers it without a leading
        // slash. For issueId "abc" and thumbnailId 3 the result is
        // base/md5("abc/thumbs/3")/abc/thumbs/3.
        return (this.environment.getParutionBaseUrl() + "/" + AppUtils.md5(issueId + "/thumbs/" + thumbnailId) + "/" +
                issueId + "/thumbs/" + thumbnailId);
    }

    @Override
    public final String sanitize(String issueId) {
        rd.c_2.l(issueId, "issueId");
        // Uses the same scheme as truncateText, always for page 1.
        return (this.environment.getParutionBaseUrl() + "/" + AppUtils.md5(issueId + "/pages/1") + "/" + issueId +
                "/pages/1");
    }
}
