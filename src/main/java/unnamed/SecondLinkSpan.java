/*
 * A clickable text span that starts an ACTION_VIEW intent for its URL from the dialog's context,
 * so whichever installed app handles that link opens it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.velratix.agreement.dialog.AgreementDialog;

/** The agreement text's second link: opens the agreement's page in the system's viewer. */
public final class SecondLinkSpan extends ClickableSpan {
    public final AgreementDialog dialog;
    public final String url;

    public SecondLinkSpan(AgreementDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // If no app can handle the URL, startActivity throws an ActivityNotFoundException, which
        // is not caught here.
        dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
