package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

import java.util.List;

/**
 * Reply of the sold-code list: the codes as strings.
 */
public class CloudCodeListBean extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    /**
     * One listed code with its check-box state.
     */
    public static class addCheckBean {
        private final String code;
        private boolean select;

        public addCheckBean(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
