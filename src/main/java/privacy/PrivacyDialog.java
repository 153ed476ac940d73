/*
 * Shows a non-cancelable consent dialog whose message links to PrivacyActivity pages 1 and 0, with
 * agree and disagree buttons. onCreate inflates the layout, then bindViews, refreshContent and
 * bindClickListeners run in that order; show calls refreshContent again on every display. Agreeing
 * records first=false in the LuckyPrivacy preferences and showIfFirstLaunch reads that flag, so
 * the dialog comes back at each launch until the user agrees. The listener, if set, learns the
 * choice after the dialog is dismissed.
 */
package privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.zenreria.zdzq.activty.PrivacyActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import w1.ConfigHelper;

import app.helpers.ResourceText;

/**
 * 隐私协议弹窗，自带首次打开记录
 */
public class PrivacyDialog extends Dialog {
    private TextView messageView;
    private QMUIAlphaImageButton positiveButton;
    private QMUIAlphaImageButton negativeButton;
    private TextView titleView;
    private String messageText;
    private TextView subtitleView;
    private boolean hideNegative = false;

    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * May stay null; both buttons check before calling it.
     */
    public PrivacyDialogListener listener;

    private void bindViews() {
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        subtitleView = findViewById(R.id.tvbah);

        positiveButton = findViewById(R.id.positive);
        negativeButton = findViewById(R.id.negtive);

        // The message set here is replaced, because onCreate calls refreshContent right after;
        // wording changes belong in refreshContent.
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("感谢您使用本APP。为保护您的个人信息安全，我们将依据《用户协议》和《隐私政策》来帮助您了解: 我们如何收集个人信息、如何使用及储存个人信息，以及您享有的相关权利。在您使用本APP的服务前，请务必仔细阅读《用户协议》和《隐私政策》以了解详细内容。如您同意，请点击“同意并继续”并开始使用我们的服务。");

        ClickableSpan userAgreementLink = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // userAgreementLink opens page 1 and privacyPolicyLink page 0, the same indices
                // refreshContent uses.
                PrivacyActivity.show(getContext(), 1);
            }
        };

        ClickableSpan privacyPolicyLink = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.show(getContext(), 0);
            }
        };

        sp.setSpan(userAgreementLink, 30, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(privacyPolicyLink, 37, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 下面会覆盖掉上面的
        sp.setSpan(userAgreementLink, 104, 110, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(privacyPolicyLink, 111, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(sp);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        sp.setSpan(foregroundColorSpan, 30, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(foregroundColorSpan2, 37, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 下面会覆盖掉上面的
        sp.setSpan(foregroundColorSpan, 104, 110, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(foregroundColorSpan2, 111, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 使用这个，不然无法点击
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(sp);


    }

    private void bindClickListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes before the write and the callback. apply updates the in-memory
                // preferences at once and writes to disk in the background, so showIfFirstLaunch
                // sees false right away.
                PrivacyDialog.this.dismiss();
                getContext()
                        .getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("first", false)
                        .apply();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No preference is written, so showIfFirstLaunch shows the dialog again next time.
                PrivacyDialog.this.dismiss();
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
    }

    /** A link that opens PrivacyActivity on page index. */
    private ClickableSpan link(final int index) {
        // refreshContent uses these for its first pair of link ranges.
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.show(getContext(), index);
            }
        };
    }

    /**
     * Rebuilds the message with line breaks, links and blue text, then applies button and subtitle
     * visibility; it runs from onCreate and again from show, so config read here is current at
     * each display.
     */
    private void refreshContent() {
        messageView.setText(messageText);

        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("感谢您使用本APP。\n为保护您的个人信息安全，我们将依据《用户协议》和《隐私政策》来帮助您了解: 我们如何收集个人信息、如何使用及储存个人信息，以及您享有的相关权利。\n在您使用本APP的服务前，请务必仔细阅读《用户协议》和《隐私政策》以了解详细内容。如您同意，请点击“同意并继续”并开始使用我们的服务。");

        ClickableSpan userAgreementLink = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.show(getContext(), 1);
            }
        };

        ClickableSpan privacyPolicyLink = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.show(getContext(), 0);
            }
        };

        // each range needs a span object of its own: one set again moves to its new range
        sp.setSpan(link(1), 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With the newline after the first sentence, offsets 28 to 34 cover 《用户协议》 and 35 to 41
        // cover 《隐私政策》, brackets included, end exclusive.
        sp.setSpan(link(0), 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(userAgreementLink, 104, 110, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(privacyPolicyLink, 111, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(sp);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        // Fresh color spans for the first pair, made the same way link makes the click spans.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(foregroundColorSpan, 104, 110, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(foregroundColorSpan2, 111, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 使用这个，不然无法点击
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // TextView keeps its own copy of the text, so it is set again for the color spans added
        // after the earlier setText to show.
        messageView.setText(sp);

        if (hideNegative) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
        }
        subtitleView.setText(ResourceText.getSubtitle());

        // The subtitle's visibility follows ConfigHelper on each refresh.
        if (ConfigHelper.isSubtitleHidden()) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns true and shows a new dialog when the flag is absent or true, e.g. on a fresh
     * install; returns false and shows nothing once agree has stored false.
     */
    public static boolean showIfFirstLaunch(Context context, final PrivacyDialogListener listener) {
        // 获取 Launch 数据存储
        final SharedPreferences preferences = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);

        boolean result = preferences.getBoolean("first", true);
        if (result) {
            new PrivacyDialog(context).setListener(listener).show();
        }
        return result;
    }

    /**
     * Returns this so it can be chained before show, as showIfFirstLaunch does.
     */
    public PrivacyDialog setListener(PrivacyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_layout);
        // With both off, the back key and outside taps cannot close it; only the buttons dismiss
        // it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindViews();
        refreshContent();
        bindClickListeners();
    }

    @Override
    public void show() {
        // On the first call super.show creates the dialog and runs onCreate, so the views exist
        // before refreshContent runs again here.
        super.show();
        refreshContent();
    }
}
