// Stand-in for the Brightcove Player SDK, which no registry serves: plain local playback, no
// catalog lookups and no ads (no network). A point of the timeline where something (an ad) happens.
package com.brightcove.player.model;

import java.util.Map;

public class CuePoint {
    public enum PositionType {
        BEFORE, POINT_IN_TIME, AFTER
    }

    private final PositionType positionType;
    private final int position;
    private final String type;
    private final Map<String, Object> properties;

    public CuePoint(PositionType positionType, String type, Map<String, Object> properties) {
        this.positionType = positionType;
        this.position = 0;
        this.type = type;
        this.properties = properties;
    }

    public CuePoint(int position, String type, Map<String, Object> properties) {
        this.positionType = PositionType.POINT_IN_TIME;
        this.position = position;
        this.type = type;
        this.properties = properties;
    }

    public PositionType getPositionType() {
        return positionType;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
