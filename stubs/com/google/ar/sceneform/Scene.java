// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve. An AR host stand-in:
// it renders nothing and never runs an AR session, because ARCore reports the device as unsupported.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
    Scene() {
    }
}
