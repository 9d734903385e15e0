// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve. An AR host stand-in:
// it renders nothing; the AR session has no camera, so there is never a frame.
package com.google.ar.sceneform.ux;

import com.google.ar.core.Config;
import com.google.ar.core.Session;

public class ArFragment extends BaseArFragment {
    @Override
    protected Config getSessionConfiguration(Session session) {
        return new Config(session);
    }
}
