/*
 * Gives fallback bodies for MySingleton methods as static helpers that take the instance as the
 * first argument.
 */
package com.veldevo.online.legacy.service.repository;

import okhttp3.OkHttpClient;

public abstract class MySingletonDefaults {
  public static String getHashPin(MySingleton mySingleton) {
    return null;
  }

  // Bit 0 of the mask set means the pin argument was left out and defaults to null.
  public static void setPinWithDefaults(MySingleton mySingleton, String pin, int mask,
      Object marker) {
    // Any non-null marker is rejected with an exception before setPin runs.
    if (marker != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: setPin");
    } else {
      // Example: mask 1 with pin "1234" calls setPin(null), while mask 0 passes "1234" through.
      if ((mask & 1) != 0) {
        pin = null;
      }
      mySingleton.setPin(pin);
    }
  }

  public static OkHttpClient getClient(MySingleton mySingleton) {
    return null;
  }
}
