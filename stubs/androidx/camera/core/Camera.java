// Stand-in for CameraX (androidx.camera, not served at any version tried). A plain stand-in that opens no
// camera: use cases bind to a camera with no flash, fixed 1x zoom and no frames, so analyzers are never called.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
