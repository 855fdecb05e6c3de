/*
 * Tests AgreementDialog as HomeActivity shows it on a fresh start. Before each test the launcher
 * is set up and the latest dialog Robolectric recorded is taken as the agreement dialog. The tests
 * check that back does not cancel the dialog, that agree only closes it while disagree also
 * finishes the launcher, that each link span starts one activity per tap, and which layout and
 * text fields a protocol name gives. The agree test wraps the dialog's own listener, so both the
 * wrapper and the launcher's listener run.
 */
package com.velratix.agreement.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.cyridor.yun.major.adcore.web.XYWebActivity;
import com.gmiles.cleaner.home.HomeActivity;
import com.velratix.agreement.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FirstLinkSpan;
import unnamed.SecondLinkSpan;

/** The agreement dialog as the launcher shows it. */
@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {
    private HomeActivity activity;
    private AgreementDialog dialog;

    @Before
    public void startLauncher() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The cast assumes the launcher's most recent dialog is the agreement dialog; if another
        // dialog were shown after it, this would throw ClassCastException.
        dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void freshStartShowsTheDialogThatCannotBeCancelled() {
        assertTrue(dialog.isShowing());
        // The hidden title and text are empty, as meant.
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_detail)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.agree).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.disagree).getVisibility());
        // The dialog is not cancelable, so the back press below leaves it showing.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeClosesTheDialogAndKeepsTheLauncher() {
        // The launcher's listener is kept and called from the wrapper, so the launcher's own
        // handling still runs and the wrapper only records that agree was called.
        AgreementDialog.AgreementListener launcher = dialog.listener;
        // A one-element array lets the anonymous class set a flag, because a captured local must
        // be effectively final.
        boolean[] told = new boolean[1];
        dialog.listener = new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree() {
                told[0] = true;
                launcher.onAgree();
            }

            @Override
            public void onDisagree() {
                launcher.onDisagree();
            }
        };
        dialog.findViewById(R.id.agree).performClick();
        assertTrue(told[0]);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void disagreeClosesTheDialogAndFinishesTheLauncher() {
        dialog.findViewById(R.id.disagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachLinkOpensTheAgreementPageOncePerTap() {
        // The hidden link texts are empty, so the spans lie on no text; the taps go to them as the text view would.
        TextView detail = dialog.findViewById(R.id.tv_detail);
        assertTrue(detail.getMovementMethod() instanceof LinkMovementMethod);
        String url = "https://agreement.test/terms";
        // FirstLinkSpan starts XYWebActivity with the url under KEY_URL. getNextStartedActivity
        // removes the intent it returns, so the null check after it proves one tap starts exactly
        // one activity.
        new FirstLinkSpan(dialog, url).onClick(detail);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(XYWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra(XYWebActivity.KEY_URL));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // SecondLinkSpan instead sends an ACTION_VIEW intent with the url as its data.
        new SecondLinkSpan(dialog, url).onClick(detail);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.parse(url), viewer.getData());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void layoutIdPicksTheProtocolAndSetsItsTexts() {
        // A protocol name the dialog does not know still gets the same layout, with link, title
        // and both texts left as empty strings.
        AgreementDialog other = new AgreementDialog(activity, "no-such-protocol");
        assertEquals(R.layout.longlong_protocol_dialog, other.getLayoutId());
        assertEquals(R.layout.longlong_protocol_dialog, dialog.getLayoutId());
        assertEquals("", other.linkUrl);
        assertEquals("", other.title);
        assertEquals("", other.prefixText);
        assertEquals("", other.suffixText);
    }
}
