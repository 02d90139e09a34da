// Stand-in for the Google IMA SDK, which no registry serves: ad requests are built but never sent
// (no network). Where ads are shown.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.Collection;

public class AdDisplayContainer {
    private VideoAdPlayer player;
    private ViewGroup adContainer;
    private Collection<CompanionAdSlot> companionSlots;

    public void setPlayer(VideoAdPlayer player) {
        this.player = player;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public void setCompanionSlots(Collection<CompanionAdSlot> companionSlots) {
        this.companionSlots = companionSlots;
    }
}
