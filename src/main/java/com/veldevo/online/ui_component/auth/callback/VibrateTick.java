/*
 * Declares two no-argument callbacks that implementers supply, one for an error and one for a
 * tick.
 */
package com.veldevo.online.ui_component.auth.callback;

public interface VibrateTick {
   void errorVibrate();

   void vibrateEffectTick();
}
