// Stand-in for CameraX (androidx.camera, not served at any version tried). A plain stand-in that opens no
// camera: the preview view stays blank because no surface is ever requested.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class PreviewView extends FrameLayout {
    private SurfaceRequest lastRequest;
    /**
     * Only stores the request; the library's PreviewView answers it with a surface showing frames.
     */
    private final Preview.SurfaceProvider surfaceProvider = request -> lastRequest = request;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
