// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. An AR host stand-in with no
// camera: nothing here talks to one, so the session never produces a frame.
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
    }

    public CameraNotAvailableException(String message) {
        super(message);
    }
}
