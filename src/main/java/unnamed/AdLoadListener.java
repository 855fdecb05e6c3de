/*
 * Reports an ad load's outcome back to its loader. Each callback first ends the loader's loading
 * state, then stores a new AdResult on the loader. Only when the loader's ignoreResult flag is
 * false does it pass the loader to the loader's callback.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public class AdLoadListener extends BaseAdListener {
    public final AbstractAdLoader adLoader;

    public AdLoadListener(AbstractAdLoader adLoader, AdListener listener, List list) {
        super(listener, list);
        this.adLoader = adLoader;
    }

    @Override
    public void onAdFailed(String msg) {
        Logger.decode("");
        Logger.decode("");
        this.adLoader.finishLoading();
        Logger.decode("");
        // Status 2 marks failure here and 1 marks success in onAdLoaded; the failure message is
        // attached afterwards, even when ignoreResult is set.
        this.adLoader.result = new AdResult(2);
        this.adLoader.result.message = msg;
        if (Build.BRAND.equals("")) {
            if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                System.out.println("code to eat roast chicken");
            }
        }
        if (!this.adLoader.ignoreResult) {
            this.adLoader.callback.onLoadFailed(this.adLoader);
        }
        if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdLoaded() {
        Logger.decode("");
        Logger.decode("");
        this.adLoader.finishLoading();
        Logger.decode("");
        AdResult result = this.adLoader.result = new AdResult(1);
        if (!this.adLoader.ignoreResult) {
            // Ad info is copied only when a handler exists; otherwise the success result is
            // delivered without it.
            if (this.adLoader.adHandler != null) {
                result.setAdInfo(this.adLoader.adHandler.getAdInfo());
            }
            this.adLoader.callback.onLoadSucceeded(this.adLoader);
        }
        for (int i = 0; i < 10; i++) {}
    }
}
