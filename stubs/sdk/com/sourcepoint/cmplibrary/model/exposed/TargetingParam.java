// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): a targeting parameter of
// a campaign (com.sourcepoint.cmplibrary.model.exposed.TargetingParam).
package com.sourcepoint.cmplibrary.model.exposed;

public final class TargetingParam {
    public final String key;
    public final String value;

    public TargetingParam(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
