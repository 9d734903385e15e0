// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. An AR host stand-in: a session
// takes its configuration but has no camera, so it never produces a frame.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;

public class Session {
    private Config config;

    /**
     * Never fails here; ARCore's constructor throws when ARCore is not installed or the device is
     * unsupported.
     */
    public Session(Context context) {
    }

    public void configure(Config config) {
        this.config = config;
    }

    /** Would start the camera; there is none, so no frames follow. */
    public void resume() throws CameraNotAvailableException {
    }
}
