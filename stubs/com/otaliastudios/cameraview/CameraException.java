// Stand-in for CameraView (com.otaliastudios.cameraview.CameraException): a camera error with its reason code.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    /** No camera looks the requested way. */
    public static final int REASON_NO_CAMERA = 6;

    private final int reason;

    public CameraException(int reason) {
        super();
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
