// Stand-in for CameraX (androidx.camera, not served at any version tried). A plain stand-in that opens no
// camera: use cases bind to a camera with no flash, fixed 1x zoom and no frames, so analyzers are never called.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FocusMeteringAction {
    private final List<MeteringPoint> points;

    FocusMeteringAction(List<MeteringPoint> points) {
        this.points = Collections.unmodifiableList(points);
    }

    public List<MeteringPoint> getMeteringPointsAf() {
        return points;
    }

    public static final class Builder {
        private final List<MeteringPoint> points = new ArrayList<>();

        /**
         * Autofocus alone gets the point; CameraX also uses it for exposure and white balance.
         */
        public Builder(MeteringPoint point) {
            points.add(point);
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(new ArrayList<>(points));
        }
    }
}
