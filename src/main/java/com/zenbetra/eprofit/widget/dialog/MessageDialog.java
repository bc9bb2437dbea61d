/*
 * Each constructor builds its content in code. init makes a white vertical panel holding one
 * centred message TextView, and addButtons appends a row of two equal-width buttons. The text
 * constructor instead adjusts that TextView and appends a close button. show stores the instance
 * in a static field, which dismissShowing closes and clears, so only the dialog shown last can be
 * reached that way. The two buttons run exactly the listeners passed in and do not close the
 * dialog themselves.
 */
package com.zenbetra.eprofit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbetra.eprofit.com.zenbetra.waterprogress.DisplayUtil;

/**
 * 提示框: a message with an OK and a cancel button, a result dialog built from a Bundle, or a
 * text with a close button. The dialog shown last is kept so the button listeners can close it
 * through dismissShowing.
 */
public class MessageDialog extends Dialog {

    /**
     * The dialog shown last, or null after dismissShowing. Showing another dialog replaces it
     * without closing the first.
     */
    private static MessageDialog showing;

    /**
     * Created by init; its first child is the message TextView, which the text constructor reads
     * back with getChildAt(0).
     */
    private LinearLayout content;

    /**
     * 两个按钮的提示框
     */
    public MessageDialog(Context context, String msg, String okText, String cancelText,
                         View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        init(msg);
        addButtons(okText, cancelText, okListener, cancelListener);
    }

    /**
     * cases: 1 拨打客服电话, 3 投资结果, 4 充值结果, 5 提现结果. The result dialogs read "money" and
     * "total_money" (3: "money", "invest_money" and "profit") from params.
     */
    public MessageDialog(Context context, Bundle params, int cases,
                         View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        // A cases value other than 1, 3, 4 or 5 skips init, so the dialog gets no content view.
        switch (cases) {
            case 1:
                init("是否拨打客服电话？");
                addButtons("拨打", "取消", okListener, cancelListener);
                break;
            case 3:
                // params is read only for cases 3, 4 and 5, so case 1 may pass null. A key missing
                // from params shows as "null" in the text.
                init("投资成功\n投资金额：" + params.getString("money") + "元\n实付金额："
                        + params.getString("invest_money") + "元\n预期收益：" + params.getString("profit") + "元");
                addButtons("查看投资", "完成", okListener, cancelListener);
                break;
            case 4:
                init("充值成功\n充值金额：" + params.getString("money") + "元\n账户余额："
                        + params.getString("total_money") + "元");
                addButtons("确定", "查看交易记录", okListener, cancelListener);
                break;
            case 5:
                init("提现申请成功\n提现金额：" + params.getString("money") + "元\n账户余额："
                        + params.getString("total_money") + "元");
                addButtons("确定", "查看交易记录", okListener, cancelListener);
                break;
        }
    }

    /**
     * 显示一段文字（合同）, closed by its 关闭 button.
     */
    public MessageDialog(Context context, Spanned text) {
        super(context);
        // init(null) leaves the message empty, so the Spanned text can be set afterwards with its
        // spans kept.
        init(null);
        TextView textView = (TextView) content.getChildAt(0);
        textView.setText(text);
        textView.setGravity(Gravity.LEFT);
        // The text is capped at 360 dp and given a scrolling movement method, so a long contract
        // scrolls inside the box.
        textView.setMaxHeight(DisplayUtil.dp2px(context, 360));
        textView.setMovementMethod(new ScrollingMovementMethod());
        Button closeButton = new Button(context);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(closeButton);
    }

    private void init(String msg) {
        // This must run before setContentView, because the window rejects a feature request once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DisplayUtil.dp2px(getContext(), 16);
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xFFFFFFFF);
        TextView textView = new TextView(getContext());
        textView.setText(msg);
        textView.setTextColor(0xFF333333);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 0, 0, padding);
        content.addView(textView);
        setContentView(content);
    }

    private void addButtons(String okText, String cancelText,
                            View.OnClickListener okListener, View.OnClickListener cancelListener) {
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button okButton = new Button(getContext());
        okButton.setText(okText);
        // A null listener leaves the button doing nothing when clicked.
        okButton.setOnClickListener(okListener);
        buttons.addView(okButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button cancelButton = new Button(getContext());
        cancelButton.setText(cancelText);
        cancelButton.setOnClickListener(cancelListener);
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(buttons);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show so that dismissShowing finds this dialog.
        showing = this;
    }

    /**
     * 关闭当前显示的提示框
     */
    public static void dismissShowing() {
        if (showing != null) {
            // The field is cleared even when the dialog was already closed, e.g. by the back key.
            if (showing.isShowing()) {
                showing.dismiss();
            }
            showing = null;
        }
    }
}
