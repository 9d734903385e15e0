// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve. An AR host stand-in:
// it renders nothing; the AR session has no camera, so there is never a frame.
// A plain view: no camera feed and no rendering, so there is never a current AR frame.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.ar.core.Frame;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends FrameLayout {
    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    public Frame getArFrame() {
        return null;
    }
}
