/*
 * Writes every event and activity update it receives to the Tracker's debug log, prefixed with its
 * toString, and does nothing else. Whether it counts as enabled depends only on whether initialize
 * has stored a Context.
 */
package com.telsanex.avengers.components;

import android.content.Context;

import provider.state.Tracker;

/**
 * The event source AvengersApplication registers with the Tracker at start (Tracker.providerSources).
 * The Tracker hands it the named events (Tracker.eventNames, through track) and the activity
 * updates (Tracker.activities, through update); it is enabled once set up with the application,
 * and records what it receives in the Tracker's debug log ("TAG-Witness").
 */
public final class WitnessSource implements sources.ProviderSource {
    public Context context;

    /** Set up with the application before the Tracker hands it anything. */
    public final void initialize(Context context) {
        this.context = context;
        Tracker.INSTANCE.logDebug("setup ProviderSource " + this);
    }

    @Override
    public final boolean isEnabled() {
        // Reports disabled before initialize, or after the public context field is set back to
        // null.
        return this.context != null;
    }

    @Override
    public final void track(String eventName) {
        Tracker.INSTANCE.logDebug(this + ": Track event -> event:" + eventName);
    }

    /** An activity update of the Tracker (a WeakReference to the activity in front). */
    public final void update(Object update) {
        Tracker.INSTANCE.logDebug(this + ": update -> " + update);
    }

    @Override
    public final String toString() {
        // A fixed name, so each log line reads like "WitnessSource: Track event -> event:open".
        return "WitnessSource";
    }
}
