// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve. An AR host stand-in:
// it renders nothing; the AR session has no camera, so there is never a frame.
// A detached SurfaceTexture that a media player can draw into; nothing displays it.
package com.google.ar.sceneform.rendering;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class ExternalTexture {
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;

    public ExternalTexture() {
        surfaceTexture = new SurfaceTexture(false);
        surface = new Surface(surfaceTexture);
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public Surface getSurface() {
        return surface;
    }
}
