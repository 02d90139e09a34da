/*
 * Holds activity-result callbacks as static fields that close over no activity or fragment, so the
 * same object can be passed to registerForActivityResult from any screen; the private constructor
 * leaves the class with no instances.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.cmp.ConsentHelper;

import timber.log.Timber;

/**
 * Activity-result callbacks that capture nothing, so one instance serves every registration.
 */
public final class ResultCallbacks {

    /**
     * The answer of the consent screen opened from the settings: the CMP stores the consent
     * itself, so the state (null when the screen gave no result) is only logged.
     */
    public static final ActivityResultCallback<ConsentHelper.ConsentResult> CONSENT_RESULT =
            result -> Timber.d("consent result: %s", result != null ? result.consentState : null);

    private ResultCallbacks() {
    }
}
