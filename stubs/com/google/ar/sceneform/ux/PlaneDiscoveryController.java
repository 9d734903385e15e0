// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve. An AR host stand-in:
// it renders nothing; the AR session has no camera, so there is never a frame.
package com.google.ar.sceneform.ux;

import android.view.View;

public class PlaneDiscoveryController {
    private View instructionView;

    public PlaneDiscoveryController(View instructionView) {
        this.instructionView = instructionView;
    }

    public void setInstructionView(View view) {
        if (instructionView != null) instructionView.setVisibility(View.GONE);
        instructionView = view;
    }

    public void show() {
        if (instructionView != null) instructionView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (instructionView != null) instructionView.setVisibility(View.GONE);
    }
}
