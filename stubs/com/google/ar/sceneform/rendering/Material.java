// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve. An AR host stand-in:
// it renders nothing; the AR session has no camera, so there is never a frame.
// Keeps the parameter values set on it; there is no renderer to read them.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
    private final Map<String, Object> parameters = new HashMap<>();

    Material() {
    }

    public void setBoolean(String name, boolean value) {
        parameters.put(name, value);
    }

    public void setFloat(String name, float value) {
        parameters.put(name, value);
    }

    public void setFloat2(String name, float x, float y) {
        parameters.put(name, new float[]{x, y});
    }

    public void setExternalTexture(String name, ExternalTexture texture) {
        parameters.put(name, texture);
    }
}
