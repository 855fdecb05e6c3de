/*
 * Checks two pieces. CameraEngineStarter.call opens a Camera only when a camera with the engine's
 * facing exists; otherwise it throws CameraException with REASON_NO_CAMERA and logs under the tag
 * "CameraEngine". TaskRunnable with SuccessTaskCompletion runs a ResultContinuation on a
 * successful source and chains the PendingTask it returns onto the result task. Results,
 * exceptions and cancellation pass through to the result, and errors from the source or the
 * continuation end it as failed or canceled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.otaliastudios.cameraview.CameraException;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibCameraAndTaskTest {

    @Test
    public void engineStartsOnlyWhenTheFacingHasACamera() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Only a back-facing camera is registered at index 0, so the back engine finds one and the
        // front engine (facing 1) does not.
        ShadowCamera.addCameraInfo(0, back);

        assertTrue(new CameraEngineStarter(new CameraEngine(Camera.CameraInfo.CAMERA_FACING_BACK)).call()
                instanceof Camera);
        CameraException error = assertThrows(CameraException.class,
                () -> new CameraEngineStarter(new CameraEngine(Camera.CameraInfo.CAMERA_FACING_FRONT)).call());
        assertEquals(CameraException.REASON_NO_CAMERA, error.getReason());
        assertEquals("onStartEngine: No camera available for facing 1", ShadowLog.getLogsForTag("CameraEngine").get(0).msg);
    }

    @Test
    public void continuationTaskIsChainedToTheResult() {
        PendingTask next = new PendingTask();
        Object[] seen = new Object[1];
        // The continuation receives the source's value "a" at once, and the result stays pending
        // until the returned task settles.
        PendingTask result = runContinuation(done("a"), value -> {
            seen[0] = value;
            return next;
        });
        assertEquals("a", seen[0]);
        // Settling the chained task with "b" settles the result with "b".
        next.setResult("b");
        assertEquals("b", result.getResult());

        PendingTask failing = new PendingTask();
        PendingTask failed = runContinuation(done("a"), value -> failing);
        IOException cause = new IOException("read failed");
        failing.setException(cause);
        // The chained task's exception becomes the cause of the result's failure unchanged.
        assertSame(cause, assertThrows(RuntimeExecutionException.class, failed::getResult).getCause());

        PendingTask canceling = new PendingTask();
        PendingTask canceled = runContinuation(done("a"), value -> canceling);
        canceling.setCanceled();
        // Cancelling the chained task cancels the result as well.
        assertThrows(CancellationException.class, canceled::getResult);
    }

    @Test
    public void errorsEndTheResultTaskAsFailedOrCanceled() {
        IOException cause = new IOException("no source");
        PendingTask failedSource = new PendingTask();
        failedSource.setException(cause);
        // The task from the continuation never settles, so the result's failure with the same
        // cause comes from the failed source itself.
        PendingTask fromSource = runContinuation(failedSource, value -> new PendingTask());
        assertSame(cause, assertThrows(RuntimeExecutionException.class, fromSource::getResult).getCause());

        // An exception thrown by the continuation fails the result with that exception as its
        // cause.
        PendingTask thrown = runContinuation(done("a"), value -> {
            throw new IllegalStateException("bad");
        });
        assertTrue(assertThrows(RuntimeExecutionException.class, thrown::getResult).getCause()
                instanceof IllegalStateException);

        // A thrown CancellationException cancels the result instead of failing it.
        PendingTask canceled = runContinuation(done("a"), value -> {
            throw new CancellationException();
        });
        assertThrows(CancellationException.class, canceled::getResult);
    }

    private static PendingTask done(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }

    /**
     * Calls run directly on the test thread instead of through an executor, so the source has been
     * handled by the time this returns.
     */
    private static PendingTask runContinuation(PendingTask source, ResultContinuation continuation) {
        PendingTask result = new PendingTask();
        new TaskRunnable(new SuccessTaskCompletion(continuation, result), source).run();
        return result;
    }
}
