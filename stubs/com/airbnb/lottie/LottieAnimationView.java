// Stand-in for Lottie (com.airbnb.lottie.LottieAnimationView, an animation renderer): a plain image view that keeps its animation and whether it plays.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private String animationName;
    private String imageAssetsFolder;
    private int repeatCount;
    private int repeatMode;
    private boolean animating;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String assetName) {
        this.animationName = assetName;
    }

    public void setImageAssetsFolder(String folder) {
        this.imageAssetsFolder = folder;
    }

    public void setRepeatCount(int count) {
        this.repeatCount = count;
    }

    public void setRepeatMode(int mode) {
        this.repeatMode = mode;
    }

    /**
     * Only sets the flag that isAnimating reads; unlike Lottie, nothing is loaded or drawn.
     */
    public void playAnimation() {
        animating = true;
    }

    public void cancelAnimation() {
        animating = false;
    }

    public boolean isAnimating() {
        return animating;
    }
}
