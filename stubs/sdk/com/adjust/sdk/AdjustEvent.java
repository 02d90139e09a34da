// Stand-in for the Adjust SDK's event (com.adjust.sdk.AdjustEvent; the Adjust SDK is not served by
// any registry): an event token and the callback parameters the app attaches to it.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdjustEvent {
    public final String eventToken;
    public Map<String, String> callbackParameters;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    /** A null or empty key or value is dropped; a repeated key keeps the later value. */
    public void addCallbackParameter(String key, String value) {
        if (key == null || key.isEmpty() || value == null || value.isEmpty()) {
            return;
        }
        if (callbackParameters == null) {
            callbackParameters = new LinkedHashMap<>();
        }
        callbackParameters.put(key, value);
    }
}
