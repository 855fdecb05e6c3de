package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.web.XYWebActivity;
import com.velratix.agreement.dialog.AgreementDialog;

/** The agreement text's first link: opens the agreement's page in the app's web page. */
public final class FirstLinkSpan extends ClickableSpan {
    public final AgreementDialog dialog;
    public final String url;

    public FirstLinkSpan(AgreementDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        XYWebActivity.start(dialog.getContext(), url);
    }
}
