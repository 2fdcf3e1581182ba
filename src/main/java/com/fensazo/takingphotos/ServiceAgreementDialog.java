/*
 * Shows a one-time consent dialog for the privacy policy and user agreement until the user
 * accepts, with both titles as tappable links that open BrowserActivity. The accepted/declined
 * choice is stored in SpUtils under "service_agreement", and that flag decides on later calls
 * whether the dialog appears at all. The caller passes a view that is shown while consent is
 * pending and hidden once it is given, plus a CallBack that hears the outcome.
 */
package com.fensazo.takingphotos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.takingphotos.ppua.BrowserActivity;

public class ServiceAgreementDialog {
    /**
     * Static and shared by every call; the button lambdas reach the dialog through this field, so
     * they dismiss whichever dialog was shown last.
     */
    private static AlertDialog dialog;

    /**
     * Returns at once, doing nothing, while a dialog from an earlier call is still on screen, so
     * repeated calls cannot stack dialogs.
     */
    public static void showServiceAgreementDialog(Activity context,View view,CallBack back) {
        //如果用户同意了服务条款则不弹出
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // A missing flag reads as false, so a first launch always lands in this branch.
        if (!SpUtils.getInstance().getBoolean("service_agreement", false)) {
            view.setVisibility(View.VISIBLE);
            AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.dialog);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
            TextView contentView = dialogView.findViewById(R.id.sa_content);
            SpannableStringBuilder spannable = new SpannableStringBuilder();

            String text = "欢迎使用本软件！！！\n为了保护您的隐私，请认真阅读《隐私政策》和《用户协议》，只有当您阅读并同意所有条款后才可以使用本软件。";
            // Both phrases must stay in the text literally. If either is missing, indexOf gives -1
            // and setSpan throws. Here privacyStart is 25 and agreementStart is 32.
            int privacyStart = text.indexOf("《隐私政策》");
            int agreementStart = text.indexOf("《用户协议》");

            spannable.append(text);
            // Each link starts BrowserActivity with a "URL" extra and a "name" extra used as the
            // page title.
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("URL", "https://cdn.web.example/yp/ypfy/privacy_policy.html");
                    intent.putExtra("name", "隐私政策");
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false); //去除超链接的下划线
                }
            };
            ClickableSpan agreementSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("URL", "https://cdn.web.example/yp/ypfy/user_agreeme.html");
                    intent.putExtra("name", "用户协议");
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false); //去除超链接的下划线
                }
            };
            // Both titles are six characters including the brackets, so the privacy link spans 25
            // up to 31, exclusive.
            spannable.setSpan(privacySpan, privacyStart, privacyStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(agreementSpan, agreementStart, agreementStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            contentView.setText(spannable);
            // The welcome line "欢迎使用本软件！！！" is 10 characters, so it is coloured and enlarged over
            // the range 0 to 10.
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK)
                    , 0, "欢迎使用本软件！！！".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0077fc"))
                    , privacyStart, privacyStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0077fc"))
                    , agreementStart, agreementStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(1.3f), 0, "欢迎使用本软件！！！".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(1.2f), privacyStart, privacyStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(1.2f), agreementStart, agreementStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan
            // onClick handlers.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops the tapped link from flashing a coloured background.
            contentView.setHighlightColor(Color.TRANSPARENT);
            // The text is set again after every colour and size span is attached, so the view is
            // handed the builder with its final spans.
            contentView.setText(spannable);
            builder.setView(dialogView);
            // Back-press and outside touches cannot close the dialog, so only the three buttons
            // below end it.
            builder.setCancelable(false);
            dialog = builder.show();
            //设置dialog宽度
            Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
            // For example, a 1080-pixel-wide display gives a dialog 1026 pixels wide.
            p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
            dialog.getWindow().setAttributes(p); // 设置生效
            dialogView.findViewById(R.id.sa_disagree).setOnClickListener(v -> {
                // Declining stores false explicitly, so the next call shows the dialog again.
                SpUtils.getInstance().putBoolean("service_agreement", false);
                dialog.dismiss();
                view.setVisibility(View.VISIBLE);
                back.cansel();
            });
            dialogView.findViewById(R.id.sa_agree).setOnClickListener(v -> {
                // Only this button stores true, which makes later calls skip the dialog and go to
                // the else branch.
                SpUtils.getInstance().putBoolean("service_agreement", true);
                dialog.dismiss();
                view.setVisibility(View.GONE);
                back.next();
            });

            // A second decline control with the same behaviour as sa_disagree.
            dialogView.findViewById(R.id.sa_disagree_cl).setOnClickListener(v -> {
                SpUtils.getInstance().putBoolean("service_agreement", false);
                dialog.dismiss();
                view.setVisibility(View.VISIBLE);
                back.cansel();
            });
        }else{
            // When consent was already given, the caller still receives cansel(), not next(), and
            // the view is hidden.
            back.cansel();
            view.setVisibility(View.GONE);
        }
    }
    /**
     * cansel() follows a decline or an earlier acceptance; next() follows an acceptance made in
     * this dialog.
     */
    public interface CallBack {
        void cansel();
        void next();
    }

 }
