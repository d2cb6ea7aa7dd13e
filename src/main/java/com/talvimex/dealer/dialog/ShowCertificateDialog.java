/*
 * Dialog that shows a certificate image loaded from a URL. setmUrl stores the address and returns
 * this for chaining. initView finds the ImageView, and initDate loads the URL into it with
 * Picasso, showing the bundled image while loading and on failure.
 */
package com.talvimex.dealer.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talvimex.dealer.R;
import com.talvimex.dealer.utils.UIUtils;
import com.squareup.picasso.Picasso;

public class ShowCertificateDialog extends BaseDialog {

    private ImageView mIv_content;
    private String mUrl;


    public ShowCertificateDialog setmUrl(String url) {
        mUrl = url;
        return this;
    }

    @Override
    protected void initDate() {
        Picasso.with( UIUtils.getContext()).load(mUrl).tag(mUrl).placeholder(R.mipmap.zhengshu).error(R.mipmap.zhengshu).into(mIv_content);

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mIv_content = $(view,R.id.iv_content);

    }

    /**
     * Returns the view cast to whatever type the caller assigns it to.
     */
    private <T extends View>T $(View view,int id){
        return view.findViewById(id);
    }

    @Override
    public int setDialogView() {
        return R.layout.dialog_layout;
    }







}
