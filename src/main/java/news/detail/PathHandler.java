/*
 * Plain mutable pair holding a path string and a handler string.
 */
package news.detail;

public class PathHandler {
    public String handler;
    public String path;

    public PathHandler(String path, String handler) {
        this.path = path;
        this.handler = handler;
    }
}
