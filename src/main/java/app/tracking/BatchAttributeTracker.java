/*
 * Sends user events and a premium attribute through the Batch SDK. Every event helper builds a
 * label and funnels into trackEvent, which logs the call through Timber before forwarding it.
 */
package app.tracking;

import timber.log.Timber;

import app.issue3.Magazine;

import com.batch.android.Batch;


public final class BatchAttributeTracker {
    public final String keyOne = "bnh7dq";
    public final String keyTwo = "jwpz66";
    public final String keyThree = "4xui0w";
    public final String keyFour = "g42k1b";

    public final void trackEventWithInfo(String eventName, Magazine magazine) {
        // The label has the form title + " - n" + number, for example "Spring - n12"; magazine
        // must be non-null.
        trackEvent(eventName, magazine.title + " - n" + magazine.number);
    }

    public final void setPremium(boolean isPremium) {
        Batch.User.editor().setAttribute("is_premium", isPremium);
    }

    public final void trackEventWithSuffix(String eventName, String eventLabel, String suffix) {
        // A non-null suffix is placed in front of the label, so suffix "home" with label "open"
        // gives "home_open". A null suffix leaves the label unchanged.
        if (suffix != null) {
            eventLabel = suffix + "_" + eventLabel;
        }
        trackEvent(eventName, eventLabel);
    }

    public final String keyFive = "hu533i";
    public final String keySix = "u3kzzw";
    public final String keySeven = "55thl7";
    public final String keyEight = "rgwi3t";


    public final void trackEvent(String eventName, String eventLabel) {
        Timber.d("trackBatchEvent() called with: eventName = " + eventName + ", eventLabel = " + eventLabel);
        Batch.User.trackEvent(eventName, eventLabel);

    }

}
