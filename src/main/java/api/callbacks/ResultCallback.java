/*
 * Callback contract that delivers an APIResult on success, or an error message string on failure.
 */
package api.callbacks;

import com.telsanex.contact.data.models.APIResult;

public interface ResultCallback {
    void onResult(APIResult result);
    void onError(String error);
}
