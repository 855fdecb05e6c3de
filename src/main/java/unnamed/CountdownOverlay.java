/*
 * Builds a centered, full-screen overlay from a layout, plays a looping Lottie animation, and runs
 * a countdown whose ticks rewrite the message text with the remaining whole seconds. createView
 * must run before start: start only plays the animation when animationView was found, and the
 * timer callbacks skip text updates while messageView is null. release stops the animation and the
 * timer. Unless the overlay is marked dismissed, release also reports result -99 to the listener
 * given to the constructor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyridor.yun.major.adunit.meteorcore.R$id;
import com.cyridor.yun.major.adunit.meteorcore.R$layout;

import java.util.Locale;

public class CountdownOverlay extends CountdownOverlayBase {
    public LottieAnimationView animationView;
    public TextView messageView;
    /**
     * Read by release: while this is false, release reports -99 to the listener.
     */
    public boolean dismissed = false;

    /**
     * Built with 4000 and 1000, which the callbacks below treat as milliseconds remaining.
     */
    public final TickTimer countdownTimer = new TickTimer(4000L, 1000L) {
        @Override
        public void onTick(long remaining) {
            int i = 0;
            if (CountdownOverlay.getMessageView(CountdownOverlay.this) != null) {
                // Integer division drops the fraction, so 3500 ms remaining shows as 3 seconds.
                long seconds = remaining/1000L;
                CountdownOverlay.getMessageView(CountdownOverlay.this).setText(String.format(Locale.getDefault(),Logger.decode(""),
                        Long.valueOf(seconds)));
            }
            for (; i < 10; i++) {}
        }

        @Override
        public void onFinish(long remaining) {
            // The final text is set only when the remaining value passed in is exactly zero.
            if (CountdownOverlay.getMessageView(CountdownOverlay.this) != null && remaining == 0) {
                CountdownOverlay.getMessageView(CountdownOverlay.this).setText(Logger.decode(""));
            }
            for (int i = 0; i < 10; i++) {}
        }
    };

    /**
     * Returns the overlay's messageView field, which stays null until createView has run.
     */
    public static TextView getMessageView(CountdownOverlay overlay){
        final TextView messageView=overlay.messageView;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
        return messageView;
    }

    public CountdownOverlay(long delayMillis, long durationMillis, CountdownListener countdownListener) {
        super(delayMillis, durationMillis, countdownListener);
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        // Fills the parent in both directions, with the content centered.
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity=Gravity.CENTER;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }

        return layoutParams;
    }

    @Override
    public View createView(Context context) {
        // Inflated without a parent view, so layout attributes on the root element are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R$layout.meteor_anim_fortune_bag_land, null, false);
        this.animationView = (LottieAnimationView) view.findViewById(R$id.meteor_lottie_view);
        this.messageView = (TextView) view.findViewById(R$id.meteor_bubble_text);
        // The whole view and the close button each get their own listener, and both listeners hold
        // this overlay.
        view.setOnClickListener(new OverlayClickListener(this));
        view.findViewById(R$id.meteor_close).setOnClickListener(new OverlayCloseListener(this));
        if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) System.out.println("i am a java");
        return view;
    }

    @Override
    public void start() {
        // The timer starts first and runs even when animationView is null.
        this.countdownTimer.start();
        if (this.animationView != null) {
            // The animation repeats without end, restarting from the beginning on each loop.
            this.animationView.setRepeatCount(ValueAnimator.INFINITE);
            this.animationView.setRepeatMode(ValueAnimator.RESTART);
            this.animationView.setAnimation(Logger.decode(""));
            this.animationView.setImageAssetsFolder(Logger.decode(""));
            this.animationView.playAnimation();
        }
        if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) System.out.println("i am a java");
    }

    @Override
    public void release() {
        if (this.animationView != null) {
            this.animationView.cancelAnimation();
        }
        this.countdownTimer.cancel();
        // The -99 result is sent only for an overlay not marked dismissed that has a listener.
        if (!this.dismissed && this.listener != null) {
            this.listener.onResult(-99);
        }
        if (67108864 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }
}
