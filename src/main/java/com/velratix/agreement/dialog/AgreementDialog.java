/*
 * Builds a non-cancelable agreement dialog whose layout, title, link target and surrounding text
 * are chosen from a protocol name. The constructor stores the name and seeds the prefix and suffix
 * text. getLayoutId matches the name to one of 22 known entries, assigns title, linkUrl,
 * prefixText and suffixText for that entry, and returns its layout resource. initView reads those
 * four fields, so it shows the initial title and link values unless getLayoutId has run first. The
 * detail text joins the prefix, two tappable link spans that share linkUrl, a separator and the
 * suffix, and the agree and disagree buttons get listeners that hold this dialog.
 */
package com.velratix.agreement.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.velratix.agreement.R;

import unnamed.AgreeListener;
import unnamed.AppContextHolder;
import unnamed.DisagreeListener;
import unnamed.FirstLinkSpan;
import unnamed.SecondLinkSpan;
import unnamed.StringCipher;
import unnamed.TextParts;

/**
 * Implements the two BaseDialog hooks, getLayoutId and initView. Its public fields are the shared
 * state between those hooks and the helper objects that receive this instance.
 */
public class AgreementDialog extends BaseDialog {

    /**
     * Callback target for the dialog's outcome. Nothing in this class assigns it, so it stays null
     * unless a caller sets it.
     */
    public AgreementListener listener;

    /**
     * Replaced by the constructor argument. It must be non-null before getLayoutId runs, because
     * protocolName.hashCode() would throw a NullPointerException on null.
     */
    public String protocolName = "";

    /**
     * Target handed to both click spans in initView. Every branch of getLayoutId overwrites it, so
     * its value depends on the matched protocol.
     */
    public String linkUrl = "";

    /**
     * Text for tv_title. Most branches decode it directly; four branches append the app's package
     * name to it.
     */
    public String title = "";

    /**
     * Plain text placed before the first link span. It is set once in the constructor and set
     * again by whichever getLayoutId branch runs.
     */
    public String prefixText;

    /**
     * Plain text appended after the second link span. Like prefixText, it is set in the
     * constructor and again in getLayoutId.
     */
    public String suffixText;

    /**
     * The context goes to BaseDialog, and the prefix and suffix receive starting values.
     * protocolName is stored last and drives the later layout choice.
     */
    public AgreementDialog(@NonNull Context context, String protocolName) {
        super(context);
        StringBuilder builder = new StringBuilder();
        // A fresh builder is shared by the two TextParts calls, so both pieces are assembled in
        // one buffer. Because it is local, no earlier text carries over into it.
        prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
        suffixText = StringCipher.decode("");
        this.protocolName = protocolName;
    }

    @Override
    public int getLayoutId() {
        // Map the protocol name to a case index (names are compared against decoded constants)
        int index;
        // The hash narrows the name to one candidate, and equals then confirms it. Example: a name
        // with hash -1405214163 that passes equals gets index 13, while a different name that only
        // shares that hash gets -1 and falls to the default branch.
        switch (protocolName.hashCode()) {
            case -2039646603:
                index = protocolName.equals(StringCipher.decode("")) ? 0 : -1;
                break;
            case -1405214163:
                index = protocolName.equals(StringCipher.decode("")) ? 13 : -1;
                break;
            case -1364047106:
                index = protocolName.equals(StringCipher.decode("")) ? 8 : -1;
                break;
            case -1334754795:
                index = protocolName.equals(StringCipher.decode("")) ? 5 : -1;
                break;
            case -1243851262:
                index = protocolName.equals(StringCipher.decode("")) ? 18 : -1;
                break;
            case -1201785137:
                index = protocolName.equals(StringCipher.decode("")) ? 7 : -1;
                break;
            case -1097334692:
                index = protocolName.equals(StringCipher.decode("")) ? 21 : -1;
                break;
            case -1025691052:
                index = protocolName.equals(StringCipher.decode("")) ? 12 : -1;
                break;
            case -816084899:
                index = protocolName.equals(StringCipher.decode("")) ? 9 : -1;
                break;
            case -630811083:
                index = protocolName.equals(StringCipher.decode("")) ? 17 : -1;
                break;
            case -556215128:
                index = protocolName.equals(StringCipher.decode("")) ? 11 : -1;
                break;
            case -480622169:
                index = protocolName.equals(StringCipher.decode("")) ? 19 : -1;
                break;
            case 414096145:
                index = protocolName.equals(StringCipher.decode("")) ? 6 : -1;
                break;
            case 575482635:
                index = protocolName.equals(StringCipher.decode("")) ? 4 : -1;
                break;
            case 767484380:
                index = protocolName.equals(StringCipher.decode("")) ? 15 : -1;
                break;
            case 847147765:
                index = protocolName.equals(StringCipher.decode("")) ? 14 : -1;
                break;
            case 1331385260:
                index = protocolName.equals(StringCipher.decode("")) ? 10 : -1;
                break;
            case 1489174955:
                index = protocolName.equals(StringCipher.decode("")) ? 16 : -1;
                break;
            case 1776165522:
                index = protocolName.equals(StringCipher.decode("")) ? 20 : -1;
                break;
            case 1824338030:
                index = protocolName.equals(StringCipher.decode("")) ? 3 : -1;
                break;
            case 1994950943:
                index = protocolName.equals(StringCipher.decode("")) ? 1 : -1;
                break;
            case 2021227938:
                index = protocolName.equals(StringCipher.decode("")) ? 2 : -1;
                break;
            // Any hash outside these 22 values gives -1, which the second switch handles in its
            // default branch.
            default:
                index = -1;
                break;
        }
        // Every branch assigns the same four fields before it returns, so initView never sees a
        // mix of values from two protocols.
        switch (index) {
            case 0: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                // Each case builds its prefix in its own new builder, so the text from one
                // assignment cannot leak into another.
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.longlong_protocol_dialog;
            }
            case 1: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.tanfeng_protocol_dialog;
            }
            case 2: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.heyu_protocol_dialog;
            }
            case 3: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.zhenzhen_protocol_dialog;
            }
            case 4: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.haiyuan_protocol_dialog;
            }
            case 5: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.xiangxin_protocol_dialog;
            }
            case 6: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.shuhong_protocol_dialog;
            }
            case 7: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.bodian_protocol_dialog;
            }
            case 8: {
                linkUrl = StringCipher.decode("");
                // Title includes the app's package name
                StringBuilder titleBuilder = new StringBuilder();
                // titleBuilder first receives the decoded part, then has the combined result
                // appended to itself. The final title therefore comes from that one buffer.
                title = titleBuilder.append(AppContextHolder.appendPackageName(TextParts.appendDecoded("", titleBuilder),
                        AppContextHolder.getContext().getPackageName())).toString();
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.youhao_protocol_dialog;
            }
            case 9: {
                linkUrl = StringCipher.decode("");
                // Uses the same title construction as case 8, combining a decoded part with the
                // running app's package name.
                StringBuilder titleBuilder = new StringBuilder();
                title = titleBuilder.append(AppContextHolder.appendPackageName(TextParts.appendDecoded("", titleBuilder),
                        AppContextHolder.getContext().getPackageName())).toString();
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.xingliju_protocol_dialog;
            }
            case 10: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.hezexing_protocol_dialog;
            }
            case 11: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.youyu_protocol_dialog;
            }
            case 12: {
                linkUrl = StringCipher.decode("");
                // Builds the title the same way as cases 8 and 9, so it also needs
                // AppContextHolder to supply a Context.
                StringBuilder titleBuilder = new StringBuilder();
                title = titleBuilder.append(AppContextHolder.appendPackageName(TextParts.appendDecoded("", titleBuilder),
                        AppContextHolder.getContext().getPackageName())).toString();
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.youboyi_protocol_dialog;
            }
            case 13: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.rui_teng_protocol_dialog;
            }
            case 14: {
                linkUrl = StringCipher.decode("");
                // This is the last of the four package-name titles, and it uses the same builder
                // pattern as case 8.
                StringBuilder titleBuilder = new StringBuilder();
                title = titleBuilder.append(AppContextHolder.appendPackageName(TextParts.appendDecoded("", titleBuilder),
                        AppContextHolder.getContext().getPackageName())).toString();
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.yinyu_protocol_dialog;
            }
            case 15: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.blueblur_protocol_dialog;
            }
            case 16: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.qianshuo_protocol_dialog;
            }
            case 17: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.langran_protocol_dialog;
            }
            case 18: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.zhenhatechno_protocol_dialog;
            }
            case 19: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.lewen_protocol_dialog;
            }
            case 20: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.momenshi_protocol_dialog;
            }
            case 21: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.wuxia_protocol_dialog;
            }
            // This branch covers unmatched names and hash collisions. It returns the same layout
            // as case 0 but assigns its own decoded link, title and text.
            default: {
                linkUrl = StringCipher.decode("");
                title = StringCipher.decode("");
                StringBuilder builder = new StringBuilder();
                prefixText = TextParts.appendAndJoin(TextParts.appendDecoded("", builder), builder, "");
                suffixText = StringCipher.decode("");
                return R.layout.longlong_protocol_dialog;
            }
        }
    }

    @Override
    @SuppressLint("")
    public void initView() {
        // The back key and touches outside the dialog cannot close it, so the two buttons are the
        // only exits wired up here.
        setCancelable(false);

        // The title view is read from whichever layout getLayoutId returned, so every one of those
        // layouts must contain tv_title, tv_detail, agree and disagree.
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);


        TextView tv_detail = findViewById(R.id.tv_detail);

        // The prefix is built without a view because it carries no click span; it only starts the
        // builder that the later pieces are appended to.
        SpannableStringBuilder spannable = SpanUtils.with(null)
                .append(prefixText)
                .create();
        // The first tappable piece is built against tv_detail and gets a FirstLinkSpan that holds
        // this dialog and linkUrl.
        spannable.append(SpanUtils.with(tv_detail)
                .append(StringCipher.decode(""))
                .setClickSpan(new FirstLinkSpan(this, linkUrl))
                .create());
        // A decoded separator goes between the two link spans, then the second span, then
        // suffixText. The result reads as prefix, link, separator, link, suffix.
        spannable.append(StringCipher.decode(""))
                .append(SpanUtils.with(tv_detail)
                        .append(StringCipher.decode(""))
                        .setClickSpan(new SecondLinkSpan(this, linkUrl))
                        .create())
                .append(suffixText);
        // The finished spannable replaces tv_detail's text in one call, after all five pieces have
        // been joined.
        tv_detail.setText(spannable);


        // Each button listener receives the dialog itself, which gives it access to the dialog's
        // state and public fields, including listener.
        findViewById(R.id.agree).setOnClickListener(new AgreeListener(this));
        findViewById(R.id.disagree).setOnClickListener(new DisagreeListener(this));
    }

    /**
     * This is the pair of outcomes a caller can observe: one for accepting the agreement and one
     * for declining it. A caller reaches it through the public listener field.
     */
    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

}
