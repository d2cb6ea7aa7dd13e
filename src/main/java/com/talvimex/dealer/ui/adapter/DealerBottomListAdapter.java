/*
 * Feeds a list of goods attribute entries into rows built from a fixed item layout through the
 * base CommonAdapter. Its convert method writes nothing into the holder, so every row shows the
 * layout exactly as inflated.
 */
package com.talvimex.dealer.ui.adapter;

import android.content.Context;

import com.talvimex.dealer.R;
import com.talvimex.dealer.bean.BasicInfoBean;
import com.talvimex.dealer.ui.adapter.base.CommonAdapter;
import com.talvimex.dealer.ui.adapter.base.ViewHolder;

import java.util.List;

public class DealerBottomListAdapter  extends CommonAdapter<BasicInfoBean.BasicInfoVoEntity.GoodsAttributeVosEntity>{


    public DealerBottomListAdapter(Context context, List<BasicInfoBean.BasicInfoVoEntity.GoodsAttributeVosEntity> mDatas) {
        super(context, R.layout.item_bind_details_layout, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, BasicInfoBean.BasicInfoVoEntity.GoodsAttributeVosEntity basicInfoVoEntity) {

    }
}
