// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve. An AR host stand-in:
// it renders nothing; the AR session has no camera, so there is never a frame.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
    Scene() {
    }
}
