/*
 * Fans each ad event out from one object: the wrapped listener hears it first, then each listener
 * in the list in order. Most callbacks are forwarded unchanged. onVideoError and onReward check
 * each receiver's type, because not every listener has those methods. Subclasses override single
 * callbacks to add work and then call super to keep the fan-out.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Passes an ad's events on to the listener it wraps and to the listeners in its list. A video error reaches a
 * {@link VideoAdListener} as such, any other listener hears it as a failure; a reward reaches the reward listeners.
 */
public class BaseAdListener implements VideoAdListener, AdRewardListener {
    public final AdListener listener;
    public final List<AdListener> listeners;

    /**
     * Either argument may be null, and a null one is then skipped.
     */
    public BaseAdListener(AdListener listener, List list) {
        this.listener = listener;
        this.listeners = list;
    }

    /**
     * Runs one call on the wrapped listener, then on each list entry. If any receiver throws, the
     * listeners after it do not hear the event.
     */
    private void each(java.util.function.Consumer<AdListener> call) {
        if (listener != null) {
            call.accept(listener);
        }
        if (listeners != null) {
            for (AdListener other : listeners) {
                call.accept(other);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        each(AdListener::onAdLoaded);
    }

    @Override
    public void onAdFailed(String msg) {
        each(l -> l.onAdFailed(msg));
    }

    @Override
    public void onAdFailed() {
        each(AdListener::onAdFailed);
    }

    @Override
    public void onAdFailed(int code, String msg) {
        each(l -> l.onAdFailed(code, msg));
    }

    @Override
    public void onAdError(int code, String msg) {
        each(l -> l.onAdError(code, msg));
    }

    @Override
    public void onShow() {
        each(AdListener::onShow);
    }

    @Override
    public void onAdShowed() {
        each(AdListener::onAdShowed);
    }

    @Override
    public void onAdOpened() {
        each(AdListener::onAdOpened);
    }

    @Override
    public void onAdClicked() {
        each(AdListener::onAdClicked);
    }

    @Override
    public void beforeAdClosed() {
        each(AdListener::beforeAdClosed);
    }

    @Override
    public void onClose() {
        each(AdListener::onClose);
    }

    @Override
    public void onAdClosed() {
        each(AdListener::onAdClosed);
    }

    @Override
    public void onVideoStart() {
        each(AdListener::onVideoStart);
    }

    @Override
    public void onSkippedVideo() {
        each(AdListener::onSkippedVideo);
    }

    @Override
    public void onVideoComplete() {
        each(AdListener::onVideoComplete);
    }

    @Override
    public void onVideoFinish() {
        each(AdListener::onVideoFinish);
    }

    @Override
    public void onAdEvent(int event, Bundle bundle) {
        each(l -> l.onAdEvent(event, bundle));
    }

    @Override
    public void onVideoError(AdError error) {
        // A plain listener gets the onAdFailed with no arguments, so it learns that something
        // failed but not the AdError.
        each(l -> {
            if (l instanceof VideoAdListener) {
                ((VideoAdListener) l).onVideoError(error);
            } else {
                l.onAdFailed();
            }
        });
    }

    @Override
    public void onReward(boolean reward, Bundle bundle) {
        // Listeners without reward support are skipped, so the reward is not turned into some
        // other event.
        each(l -> {
            if (l instanceof AdRewardListener) {
                ((AdRewardListener) l).onReward(reward, bundle);
            }
        });
    }
}
