package com.veldevo.online.ui_component.auth.callback;

/**
 * Receives key actions from the auth keypad.
 */
public interface OnKeyBoardActionListener {
   void onBack();

   void onClean();

   void onDrop();

   void onResetPinCode();

   void onTouch();

   void setAppend(String text);

   /**
    * Empty bodies for the optional callbacks, for implementors that ignore them.
    */
   final class DefaultImpls {
      public static void onBack(OnKeyBoardActionListener listener) {}

      public static void onResetPinCode(OnKeyBoardActionListener listener) {}

      public static void onTouch(OnKeyBoardActionListener listener) {}
   }
}
