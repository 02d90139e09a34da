/*
 * Builds content URLs for an issue on the environment's parution host, with each path prefixed by
 * the getMd5 digest of the path that follows it.
 */
package app.network;

import app.text.TextFormatter;
import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class IssueUrlProvider implements TextFormatter {

    public final EnvironmentConfig environment;

    public IssueUrlProvider(EnvironmentConfig environment) {
        Intrinsics.checkNotNullParameter(environment, "envHelper");
        this.environment = environment;
    }

    @Override
    public final String truncateText(String issueId, int thumbnailId) {
        Intrinsics.checkNotNullParameter(issueId, "issueId");
        // For issueId "abc" and thumbnailId 3 this yields base + "/" + getMd5("abc/thumbs/3") +
        // "/abc/thumbs/3".
        return (this.environment.getParutionBaseUrl() + "/" + AppUtils.getMd5(issueId + "/thumbs/" + thumbnailId) + "/" +
                issueId + "/thumbs/" + thumbnailId);
    }

    @Override
    public final String sanitize(String issueId) {
        Intrinsics.checkNotNullParameter(issueId, "issueId");
        // Always targets page 1 of the issue, built the same way with "/pages/1" as the hashed
        // path.
        return (this.environment.getParutionBaseUrl() + "/" + AppUtils.getMd5(issueId + "/pages/1") + "/" + issueId +
                "/pages/1");
    }
}
