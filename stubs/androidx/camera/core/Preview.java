// Stand-in for CameraX (androidx.camera, not served at any version tried). A plain stand-in that opens no
// camera: use cases bind to a camera with no flash, fixed 1x zoom and no frames, so analyzers are never called.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private final Size targetResolution;
    private SurfaceProvider surfaceProvider;

    Preview(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    /** With no camera there are no frames, so no surface is ever requested from the provider. */
    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    public static final class Builder {
        private Size targetResolution;

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public Preview build() {
            return new Preview(targetResolution);
        }
    }
}
