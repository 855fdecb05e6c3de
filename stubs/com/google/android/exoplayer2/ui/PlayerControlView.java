// Stand-in for ExoPlayer ui (com.google.android.exoplayer2.ui.PlayerControlView): the player's control bar; shows and hides itself.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    /** A class-level flag read by the view's tasks; not set by this stand-in. */
    public static int staticFlag;

    public PlayerControlView(Context context) {
        super(context);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /** Hides the controls. */
    public void hide() {
        if (isVisible()) {
            setVisibility(GONE);
        }
    }
}
