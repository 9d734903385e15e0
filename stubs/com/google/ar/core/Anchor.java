// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. An AR host stand-in with no
// camera: nothing here talks to one, so the session never produces a frame.
package com.google.ar.core;

public class Anchor {
    private final Pose pose;
    private boolean detached;

    Anchor(Pose pose) {
        this.pose = pose;
    }

    /**
     * Only sets a flag; no pose or tracking state can be read back, unlike ARCore.
     */
    public void detach() {
        detached = true;
    }
}
