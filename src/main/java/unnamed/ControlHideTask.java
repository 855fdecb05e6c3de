/*
 * Runnable that hides the PlayerControlView it was built with, so the hide can be scheduled as a
 * task.
 */
package unnamed;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ControlHideTask implements Runnable {
    public final PlayerControlView controlView;

    @Override // java.lang.Runnable
    public final void run() {
        int flag = PlayerControlView.staticFlag;
        this.controlView.hide();
    }

    public ControlHideTask(PlayerControlView playerControlView) {
        this.controlView = playerControlView;
    }
}
