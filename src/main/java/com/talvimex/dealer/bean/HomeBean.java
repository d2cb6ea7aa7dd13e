/*
 * Carries six summary figures under one data object, each stored and returned as a String with no
 * computation in this class.
 */
package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

/**
 * Wraps a single DataBean, and getData returns null until setData has been called.
 */
public class HomeBean extends BaseBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * All six counts are text, so adding or comparing figures needs parsing first. For
             * example, "5" + "7" concatenates to "57" rather than giving 12.
             */
            private String instoreToday;
            private String allInstore;
            private String soldToday;
            private String allSold;
            private String classifySum;
            private String stockSum;

            public String getInstoreToday() {
                return instoreToday;
            }

            public void setInstoreToday(String instoreToday) {
                this.instoreToday = instoreToday;
            }

            public String getAllInstore() {
                return allInstore;
            }

            public void setAllInstore(String allInstore) {
                this.allInstore = allInstore;
            }

            public String getSoldToday() {
                return soldToday;
            }

            public void setSoldToday(String soldToday) {
                this.soldToday = soldToday;
            }

            public String getAllSold() {
                return allSold;
            }

            public void setAllSold(String allSold) {
                this.allSold = allSold;
            }

            public String getClassifySum() {
                return classifySum;
            }

            public void setClassifySum(String classifySum) {
                this.classifySum = classifySum;
            }

            /**
             * Nothing here computes stockSum from allInstore and allSold; each value comes back
             * exactly as it was set.
             */
            public String getStockSum() {
                return stockSum;
            }

            public void setStockSum(String stockSum) {
                this.stockSum = stockSum;
            }
        }
}
