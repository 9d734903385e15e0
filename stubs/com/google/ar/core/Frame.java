// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. This host answers that AR is
// unsupported on the device, so the project's own check path runs; nothing here talks to a camera.
// A frame is only produced by a running session, which this host never has.
package com.google.ar.core;

import java.util.Collection;
import java.util.Collections;

public class Frame {
    Frame() {
    }

    public <T> Collection<T> getUpdatedTrackables(Class<T> filterType) {
        return Collections.emptyList();
    }
}
