/*
 * Version-check reply: the BaseBean envelope plus a data object holding the version, the download
 * URL and a mandatory flag, all kept as strings as received.
 */
package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Reply of the version check, read by CustomUpdateParser.
 */
public class AppUpdateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String updateUrl;
        private String mandatory;

        public String getVersion() {
            return version;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getMandatory() {
            return mandatory;
        }
    }
}
