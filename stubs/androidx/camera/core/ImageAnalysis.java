// Stand-in for CameraX (androidx.camera, not served at any version tried). A plain stand-in that opens no
// camera: use cases bind to a camera with no flash, fixed 1x zoom and no frames, so analyzers are never called.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /**
     * Kept but never read here; CameraX chooses the analysis output size from the target
     * resolution.
     */
    private final Size targetResolution;
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    /** The camera here delivers no frames, so the analyzer is kept but never called. */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    public static final class Builder {
        private Size targetResolution;

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetResolution);
        }
    }
}
