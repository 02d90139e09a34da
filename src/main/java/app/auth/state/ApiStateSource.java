/*
 * Contract for a state that exposes its optional call result and whether it is still initial.
 */
package app.auth.state;

import com.torvito.android.api.pojo.reponse.GraphResponse;

import app.network.ApiCall;

public interface ApiStateSource<T> {
    ApiCall<GraphResponse<T>> getResponse();

    boolean isInitial();
}
