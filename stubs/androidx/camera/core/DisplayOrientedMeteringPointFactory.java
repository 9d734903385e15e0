// Stand-in for CameraX (androidx.camera, not served at any version tried). A plain stand-in that opens no
// camera: use cases bind to a camera with no flash, fixed 1x zoom and no frames, so analyzers are never called.
// Maps view coordinates to the normalized [0,1] range, rotated by the display rotation.
package androidx.camera.core;

import android.graphics.PointF;
import android.view.Display;
import android.view.Surface;

public final class DisplayOrientedMeteringPointFactory extends MeteringPointFactory {
    private final Display display;
    private final float width;
    private final float height;

    /**
     * The camera info goes unused here, unlike CameraX, which takes the sensor rotation and lens
     * facing from it.
     */
    public DisplayOrientedMeteringPointFactory(Display display, CameraInfo cameraInfo, float width, float height) {
        this.display = display;
        this.width = width;
        this.height = height;
    }

    @Override
    protected PointF convertPoint(float x, float y) {
        float nx = width > 0 ? x / width : 0f;
        float ny = height > 0 ? y / height : 0f;
        int rotation = display != null ? display.getRotation() : Surface.ROTATION_0;
        switch (rotation) {
            case Surface.ROTATION_90: return new PointF(ny, 1f - nx);
            case Surface.ROTATION_180: return new PointF(1f - nx, 1f - ny);
            case Surface.ROTATION_270: return new PointF(1f - ny, nx);
            default: return new PointF(nx, ny);
        }
    }
}
