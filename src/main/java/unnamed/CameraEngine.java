package unnamed;

import android.hardware.Camera;
import android.util.Log;

/** Opens the device camera that looks the chosen way (a facing of {@link Camera.CameraInfo}). */
public class CameraEngine {
    public static final EngineLog LOG = new EngineLog("CameraEngine");

    private final int facing;
    private int cameraId = -1;
    private Camera camera;

    public CameraEngine(int facing) {
        this.facing = facing;
    }

    public int getFacing() {
        return facing;
    }

    /** Finds the camera with the facing; returns whether there is one. */
    public boolean collectCameraInfo(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                return true;
            }
        }
        return false;
    }

    /** Opens the camera found by {@link #collectCameraInfo}. */
    public Camera onStartEngine() {
        camera = Camera.open(cameraId);
        return camera;
    }

    /** Writes engine messages to the log; levels 0 verbose, 1 info, 2 warning, 3 error. */
    public static final class EngineLog {
        private static final int[] PRIORITIES = {Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR};
        private final String tag;

        public EngineLog(String tag) {
            this.tag = tag;
        }

        public void log(int level, Object... data) {
            StringBuilder message = new StringBuilder();
            for (Object part : data) {
                message.append(message.length() == 0 ? "" : " ").append(part);
            }
            Log.println(PRIORITIES[level], tag, message.toString());
        }
    }
}
