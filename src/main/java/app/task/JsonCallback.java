/*
 * Listener holding the TaskParent that FetchTask enqueues requests on, plus a mutable json field.
 */
package app.task;

import org.json.JSONObject;

import app.fetch.JsonLoader.JsonListener;
import app.fetch.TaskParent;

public final class JsonCallback implements JsonListener {
    public final TaskParent parent;
    public JSONObject json;
    
    public JsonCallback(final TaskParent parent) {
        this.parent = parent;
    }
}
