// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. An AR host stand-in with no
// camera: nothing here talks to one, so the session never produces a frame.
// Images are only reported by a tracking session, which this host never runs.
package com.google.ar.core;

public class AugmentedImage {
    public enum TrackingMethod { NOT_TRACKING, FULL_TRACKING, LAST_KNOWN_POSE }

    private final int index;
    private final String name;
    private final float extentX;
    private final float extentZ;
    private final Pose centerPose;
    private final TrackingMethod trackingMethod;

    AugmentedImage(int index, String name, float extentX, float extentZ, Pose centerPose, TrackingMethod trackingMethod) {
        this.index = index;
        this.name = name;
        this.extentX = extentX;
        this.extentZ = extentZ;
        this.centerPose = centerPose;
        this.trackingMethod = trackingMethod;
    }

    public int getIndex() { return index; }

    public String getName() { return name; }

    public float getExtentX() { return extentX; }

    public float getExtentZ() { return extentZ; }

    public Pose getCenterPose() { return centerPose; }

    public TrackingMethod getTrackingMethod() { return trackingMethod; }

    /**
     * Always returns a new Anchor; this stub has no getTrackingState, which ARCore's trackables
     * have.
     */
    public Anchor createAnchor(Pose pose) {
        return new Anchor(pose);
    }
}
