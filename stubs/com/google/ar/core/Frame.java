// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. An AR host stand-in with no
// camera: nothing here talks to one, so the session never produces a frame.
// A frame is only produced by a running session, which this host never has.
package com.google.ar.core;

import java.util.Collection;
import java.util.Collections;

public class Frame {
    Frame() {
    }

    /**
     * Always empty here; ARCore returns the trackables updated in that frame.
     */
    public <T> Collection<T> getUpdatedTrackables(Class<T> filterType) {
        return Collections.emptyList();
    }
}
