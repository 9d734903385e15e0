/*
 * Bundles several unrelated one-argument callbacks into one Consumer type. The constructor records
 * a receiver object and an integer selector. accept then casts both the receiver and the incoming
 * value to the types that selector expects and hands them on. Because the pair is fixed at
 * construction, a single instance always performs the same action.
 */
package com.veldevo.online.modules.ar_calendar.view;

import com.google.ar.sceneform.rendering.CameraStream;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.PlaneRenderer;
import com.google.ar.sceneform.rendering.Texture;
import com.google.ar.sceneform.rendering.k_2;
import com.google.ar.sceneform.ux.BaseArFragment;
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class SwitchConsumer implements Consumer {
    /**
     * Branch selector read on every accept call; 0 to 3 pick specific cases and every other value,
     * such as 4 or -1, reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver whose runtime type must match the branch chosen by kind, or the cast in accept
     * throws ClassCastException.
     */
    public final Object target;

    public SwitchConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 treats the receiver as a Kotlin Function1 and lets
                // ARVideoFragment.invokeCallback run it with the value.
                ARVideoFragment.invokeCallback((Function1) this.target, obj);
                return;
            case 1:
                CameraStream.b((CameraStream) this.target, (Material) obj);
                return;
            case 2:
                k_2 operator = (k_2) this.target;
                Texture pixelImageTexture = (Texture) obj;
                int i = com.google.ar.sceneform.rendering.l_2.t;
                // Kind 2 writes the incoming texture straight into a field of the receiver instead
                // of calling a method on it.
                operator.b = pixelImageTexture;
                return;
            case 3:
                PlaneRenderer.c((PlaneRenderer) this.target, (Material) obj);
                return;
            default:
                // The default branch requires a FootprintSelectionVisualizer receiver and a
                // ModelRenderable value.
                BaseArFragment.d((FootprintSelectionVisualizer) this.target, (ModelRenderable) obj);
                return;
        }
    }
}
