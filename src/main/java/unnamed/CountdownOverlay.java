package unnamed;

import android.content.Context;
import android.os.Build;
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
    public boolean dismissed = false;

    public final TickTimer countdownTimer = new TickTimer(4000L, 1000L) {
        @Override
        public void onTick(long remaining) {
            int i = 0;
            if (CountdownOverlay.getMessageView(CountdownOverlay.this) != null) {
                long tempSeconds = remaining/1000L;
                CountdownOverlay.getMessageView(CountdownOverlay.this).setText(String.format(Locale.getDefault(),Logger.decode(""),
                        Long.valueOf(tempSeconds)));
            }
            for (; i < 10; i++) {}
        }

        @Override
        public void onFinish(long remaining) {
            if (CountdownOverlay.getMessageView(CountdownOverlay.this) != null && remaining == 0) {
                CountdownOverlay.getMessageView(CountdownOverlay.this).setText(Logger.decode(""));
            }
            for (int i = 0; i < 10; i++) {}
        }
    };

    public static TextView getMessageView(CountdownOverlay mCodeView){
        final TextView codeView=mCodeView.messageView;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
        return codeView;
    }

    public CountdownOverlay(long delayMillis, long durationMillis, CountdownListener countdownListener) {
        super(delayMillis, durationMillis, countdownListener);
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity=17;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }

        return layoutParams;
    }

    @Override
    public View createView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.meteor_anim_fortune_bag_land, null, false);
        this.animationView = (LottieAnimationView) inflate.findViewById(R$id.meteor_lottie_view);
        this.messageView = (TextView) inflate.findViewById(R$id.meteor_bubble_text);
        inflate.setOnClickListener(new OverlayClickListener(this));
        inflate.findViewById(R$id.meteor_close).setOnClickListener(new OverlayCloseListener(this));
        if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) System.out.println("i am a java");
        return inflate;
    }

    @Override
    public void start() {
        this.countdownTimer.start();
        if (this.animationView != null) {
            this.animationView.setRepeatCount(-1);
            this.animationView.setRepeatMode(1);
            this.animationView.setAnimation(Logger.decode(""));
            this.animationView.setImageAssetsFolder(Logger.decode(""));
            this.animationView.playAnimation();
        }
        if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) System.out.println("i am a java");
    }

    @Override
    public void release() {
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        this.countdownTimer.cancel();
        if (!this.dismissed && this.listener != null) {
            this.listener.onResult(-99);
        }
        if (67108864 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }
}
