// Stand-in for CameraX (androidx.camera, not served at any version tried). A plain stand-in that opens no
// camera: use cases bind to a camera with no flash, fixed 1x zoom and no frames, so analyzers are never called.
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {
    public static final float DEFAULT_POINT_SIZE = 0.15f;

    protected abstract PointF convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y) {
        PointF normalized = convertPoint(x, y);
        return new MeteringPoint(normalized.x, normalized.y, DEFAULT_POINT_SIZE);
    }
}
