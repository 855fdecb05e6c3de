/*
 * Starts the camera engine as a Callable task: it first collects camera info for the engine's
 * current facing, and only if that succeeds does it return the result of onStartEngine. Otherwise
 * it throws a no-camera exception.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraException;

import java.util.concurrent.Callable;

public class CameraEngineStarter implements Callable {
    public final CameraEngine engine;

    public CameraEngineStarter(CameraEngine cameraEngine) {
        this.engine = cameraEngine;
    }

    @Override
    public Object call() throws Exception {
        if (this.engine.collectCameraInfo(this.engine.getFacing())) {
            return this.engine.onStartEngine();
        }
        CameraEngine.LOG.log(3, "onStartEngine:", "No camera available for facing", this.engine.getFacing());
        throw new CameraException(CameraException.REASON_NO_CAMERA);
    }
}
