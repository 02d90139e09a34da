/*
 * Contract for producing a view's rectangle as JSON and for visiting views while reporting each
 * one to a callback.
 */
package visibility;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {

    JSONObject getRect(View view);

    void traverse(
            View parentView,
            JSONObject parentImpressionData,
            TraversalCallback callback,
            boolean swipeable
    );

    interface TraversalCallback {

    }

}
