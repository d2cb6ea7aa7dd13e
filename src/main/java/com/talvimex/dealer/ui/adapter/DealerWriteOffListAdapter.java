/*
 * Renders sold-goods rows through BaseQuickAdapter, filling a code label, the code, the goods name
 * and the sold quantity for each item. It starts with no data; the list is supplied later through
 * the base adapter.
 */
package com.talvimex.dealer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvimex.dealer.R;
import com.talvimex.dealer.bean.CheckSoldGoodsListBean;
import com.kotlin.base.utils.StringUtils;

public class DealerWriteOffListAdapter extends BaseQuickAdapter<CheckSoldGoodsListBean.DataEntity.RowsEntity, BaseViewHolder> {


    public DealerWriteOffListAdapter() {
        super(R.layout.dealer_item_write_off, null);

    }


    @Override
    protected void convert(BaseViewHolder helper, CheckSoldGoodsListBean.DataEntity.RowsEntity item) {

        // Codes containing letters are self-assigned, others are product barcodes
        String s = StringUtils.isLetter(item.getGtinCode()) ? "系统自编码" : "商品条码";
        helper.setText(R.id.tv_code_name, s);
        // The "" prefix makes a null code display as "null".
        helper.setText(R.id.tv_value, "" + item.getGtinCode());
        helper.setText(R.id.tv_good_name, item.getGoodsName());
        // The "" prefix turns the sold count into a String for setText.
        helper.setText(R.id.tv_write_off_num, "" + item.getSoldNum());
    }
}
