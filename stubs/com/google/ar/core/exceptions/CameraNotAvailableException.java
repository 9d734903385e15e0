// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. This host answers that AR is
// unsupported on the device, so the project's own check path runs; nothing here talks to a camera.
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
    }

    public CameraNotAvailableException(String message) {
        super(message);
    }
}
