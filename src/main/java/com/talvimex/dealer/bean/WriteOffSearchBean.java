package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of the write-off code search: the code and whether it can be re-enabled (symbol 0: no).
 */
public class WriteOffSearchBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String partCode;
        private int symbol;

        public String getPartCode() {
            return partCode;
        }

        public int getSymbol() {
            return symbol;
        }
    }
}
