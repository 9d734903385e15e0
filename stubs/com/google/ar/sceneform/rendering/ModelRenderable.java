// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve. An AR host stand-in:
// it renders nothing; the AR session has no camera, so there is never a frame.
// Loading a model needs the Sceneform renderer, which is not here, so build() completes exceptionally.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    ModelRenderable() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private int resourceId;

        Builder() {
        }

        public Builder setSource(Context context, int resourceId) {
            this.context = context;
            this.resourceId = resourceId;
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            if (context == null) {
                future.completeExceptionally(new IllegalStateException("ModelRenderable source was not set"));
            } else {
                future.completeExceptionally(new UnsupportedOperationException(
                        "Sceneform rendering is not available; model resource " + resourceId + " not loaded"));
            }
            return future;
        }
    }
}
