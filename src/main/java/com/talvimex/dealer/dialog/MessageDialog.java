/*
 * Shows short or long status messages as a centered Toast whose custom view holds an icon and a
 * text. One Toast and its view are built in the constructor and reused. Each show method swaps the
 * icon and text, then displays the Toast.
 */
package com.talvimex.dealer.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvimex.dealer.R;
import com.talvimex.dealer.utils.UIUtils;

public class MessageDialog {
    private final ImageView mImgMsg;
    private final TextView mMessage;

    private final Toast mToast;

    /**
     * Toast统一管理类
     */

    public MessageDialog(){

       final  View view= UIUtils.inflate(R.layout.dialog_message);

        // References are kept so each show call can retarget the same views instead of inflating
        // again.
        mImgMsg = (ImageView) view.findViewById(R.id.img_msg);
        mMessage = (TextView) view.findViewById(R.id.tv_message);

        mToast = new Toast(UIUtils.getContext());

        //设置Toast的位置
        mToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        //让Toast显示为我们自定义的样子
        mToast.setView(view);
    }






    public  void showSuccessDialog(String message) {
        mImgMsg.setImageResource(R.drawable.chenggong_bai);
        mMessage.setText(message);
        mToast.show();
    }

    public  void showSuccessLongDialog(String message) {
        mImgMsg.setImageResource(R.drawable.chenggong_bai);

        mMessage.setText(message);

        // The duration stays on the shared Toast: after this call, showSuccessDialog and
        // showErrorDialog also show long, because nothing resets it.
        mToast.setDuration(Toast.LENGTH_LONG);



        mToast.show();
    }

    public  void showErrorDialog(String message) {
        mImgMsg.setImageResource(R.drawable.shibai_bai);
        mMessage.setText(message);

        mToast.show();
    }

    public  void showLongErrorDialog(String message) {
        mImgMsg.setImageResource(R.drawable.shibai_bai);
        mMessage.setText(message);

        mToast.setDuration(Toast.LENGTH_LONG);

        mToast.show();
    }




}
