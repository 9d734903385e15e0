// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve. An AR host stand-in:
// it renders nothing and never runs an AR session, because ARCore reports the device as unsupported.
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {
    private boolean visible = true;

    public PlaneRenderer() {
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
