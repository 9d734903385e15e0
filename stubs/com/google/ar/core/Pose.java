// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. This host answers that AR is
// unsupported on the device, so the project's own check path runs; nothing here talks to a camera.
package com.google.ar.core;

public class Pose {
    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }
}
