/*
 * Holds a warehouse list response: an outer object extending BaseBean wraps one DataEntity, which
 * carries a total count and a list of RowsEntity records. Each record is a flat set of warehouse
 * fields plus a canDelete flag. Values go in and out only through the plain accessors, with no
 * parsing, validation or defaults beyond Java's. All three levels implement Serializable, so a
 * populated instance can be written out with Java serialization as long as the objects it holds
 * can be.
 */
package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

import java.io.Serializable;
import java.util.List;

public class WareHouseListBean extends BaseBean implements Serializable {

    /**
     * Stays null until setData is called, so getData can return null and callers must check before
     * reading total or rows.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Nothing here ties total to the size of rows, so each value has to be read for what it holds
     * on its own; for the number of records actually present, use rows.
     */
    public static class DataEntity implements Serializable{

        /**
         * Defaults to 0 when never set.
         */
        private int total;


        /**
         * Null until set; getRows hands back this same list reference, so changes a caller makes
         * to it show up in this bean.
         */
        private List<RowsEntity> rows;

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        /**
         * Every field except canDelete is a String, including temperature, size, longitude and
         * latitude, so any numeric use needs parsing by the caller, and any field never set is
         * null.
         */
        public static class RowsEntity implements Serializable{

            /**
             * Defaults to false when never set.
             */
            private boolean canDelete;
            private String index;
            private String createUser;
            private String yn;
            private String createTime;
            private String updateUser;
            private String updateTime;
            private String warehouseId;
            private String warehouseName;
            private String warehouseStatus;
            private String warehouseType;
            private String temperature;
            private String warehouseAddress;
            private String warehouseSize;
            private String province;
            private String city;
            private String county;
            private String contacts;
            private String phoneNumber;
            private String remark;
            /**
             * Coordinates are kept as text and are null when absent; parse them before any map or
             * distance work.
             */
            private String longitude;
            private String latitude;

            /**
             * The boolean uses an is-prefixed getter, so bean-style tools see the property as
             * canDelete.
             */
            public boolean isCanDelete() {
                return canDelete;
            }

            public void setCanDelete(boolean canDelete) {
                this.canDelete = canDelete;
            }

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public String getWarehouseId() {
                return warehouseId;
            }

            public void setWarehouseId(String warehouseId) {
                this.warehouseId = warehouseId;
            }

            public void setWarehouseSize(String warehouseSize) {
                this.warehouseSize = warehouseSize;
            }

            public void setWarehouseAddress(String warehouseAddress) {
                this.warehouseAddress = warehouseAddress;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setYn(String yn) {
                this.yn = yn;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public void setWarehouseStatus(String warehouseStatus) {
                this.warehouseStatus = warehouseStatus;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setWarehouseType(String warehouseType) {
                this.warehouseType = warehouseType;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getWarehouseSize() {
                return warehouseSize;
            }

            public String getWarehouseAddress() {
                return warehouseAddress;
            }

            public String getCity() {
                return city;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getCounty() {
                return county;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getProvince() {
                return province;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getYn() {
                return yn;
            }

            public String getTemperature() {
                return temperature;
            }

            public String getWarehouseStatus() {
                return warehouseStatus;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getWarehouseType() {
                return warehouseType;
            }

            public String getContacts() {
                return contacts;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
