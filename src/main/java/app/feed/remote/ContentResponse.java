/*
 * A remote result that also carries the id of its content.
 */
package app.feed.remote;

public interface ContentResponse extends BaseResponse {
    String getContentId();
}
