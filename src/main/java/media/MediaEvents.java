/*
 * Reports a media player's volume changes to an ad session as volumeChange events, each carrying
 * the player volume and the current device volume.
 */
package media;

import app.utils.ArrayUtils;

import org.json.JSONObject;

import adsession.AdSessionCallback;

import volume.DeviceVolume;

import json.JsonHelper;

public final class MediaEvents {
    public final AdSessionCallback adSession;

    public MediaEvents(AdSessionCallback adSessionCallback) {
        this.adSession = adSessionCallback;
    }

    public final void sendVolumeChange(float volume) {
        // The volume must lie in 0.0 to 1.0 inclusive, so 1.5 or -0.1 throws before anything is
        // sent.
        if (volume < 0.0f || volume > 1.0f) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
        ArrayUtils.requireNonNull(this.adSession);
        JSONObject jSONObject = new JSONObject();
        JsonHelper.put(jSONObject, "mediaPlayerVolume", Float.valueOf(volume));
        JsonHelper.put(jSONObject, "deviceVolume", Float.valueOf(DeviceVolume.get().volume));
        this.adSession.events.send("volumeChange", jSONObject);
    }
}
