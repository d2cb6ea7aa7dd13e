/*
 * Holds a paged goods list in three levels: an outer bean with one DataEntity, which carries an
 * int total and a list of RowsEntity records. Values only pass in through setters and out through
 * getters, with no validation, conversion or copying. Every row value is a String, counts and
 * prices included, so numeric use needs parsing. The outer class and both nested classes implement
 * Serializable. An instance can therefore be written with Java serialization, provided the objects
 * reachable from its fields are serializable too.
 */
package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable here covers only the fields this class declares. Under Java serialization, fields
 * declared in BaseBean are written only if BaseBean is serializable itself. Otherwise BaseBean
 * needs an accessible no-argument constructor for reading back.
 */
public class CheckStockGoodsListBean extends BaseBean implements Serializable {

    /**
     * Stays null until setData is called. Serializing with a null data writes just the null, while
     * a non-null value pulls in the whole DataEntity tree.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Returns the held reference, not a copy, so callers share the same DataEntity.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * This class must stay Serializable. If it did not, writing an outer bean with data set would
     * fail with NotSerializableException.
     */
    public static class DataEntity implements Serializable {

        /**
         * A primitive, so it reads 0 when unset. It is not tied to rows.size(), so a total larger
         * than the rows held is accepted.
         */
        private int total;
        /**
         * The declared type is only List, so serialization depends on the runtime list. An
         * ArrayList works, but a list whose own class is not serializable makes writing fail even
         * when every element is serializable.
         */
        private List<RowsEntity> rows;

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list instance, so later edits to that list are seen by getRows and by
         * any serialization that follows.
         */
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
         * Every field is a String, and String is serializable, so rows add no further
         * serialization requirement; a null field is written as null.
         */
        public static class RowsEntity implements Serializable {

            /**
             * The quantities here are text, so compare parsed numbers: as strings, "100" sorts
             * before "25". This row type has neither soldNum nor stockNum, which the rows of
             * CheckSoldGoodsListBean carry.
             */
            private String alarmInventory;
            private String brandId;
            private String brandName;
            private String carType;
            private String carTypeId;
            private String companyId;
            private String createTime;
            private String createUser;
            private String description;
            /**
             * Classification is three separate name/id pairs (One, Two, Three), and nothing keeps
             * a name consistent with its id when only one of them is set.
             */
            private String goodsAssortmentOne;
            private String goodsAssortmentOneId;
            private String goodsAssortmentThree;
            private String goodsAssortmentThreeId;
            private String goodsAssortmentTwo;
            private String goodsAssortmentTwoId;
            private String goodsId;
            private String goodsImg;
            private String goodsName;
            private String goodsType;
            private String gtinCode;
            private String inventory;
            private String istax;
            private String oem;
            /**
             * pageNum and pageSize sit on every row as plain Strings, and this class only stores
             * and returns them.
             */
            private String pageNum;
            private String pageSize;
            /**
             * Kept as text. new BigDecimal(price) keeps a value such as "19.90" exact, where a
             * double would not. Parsing throws on null or non-numeric input.
             */
            private String price;
            private String remark;
            private String sku;
            private String ss;
            private String status;
            private String updateTime;
            private String updateUser;
            private String usableInventory;
            private String version;
            private String warehouseId;
            private String yn;

            /**
             * The setters store the argument as given, with no trimming, defaulting or null check,
             * so an empty string and null both pass through unchanged.
             */
            public void setAlarmInventory(String alarmInventory) {
                this.alarmInventory = alarmInventory;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setCarTypeId(String carTypeId) {
                this.carTypeId = carTypeId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setGoodsAssortmentOne(String goodsAssortmentOne) {
                this.goodsAssortmentOne = goodsAssortmentOne;
            }

            public void setGoodsAssortmentOneId(String goodsAssortmentOneId) {
                this.goodsAssortmentOneId = goodsAssortmentOneId;
            }

            public void setGoodsAssortmentThree(String goodsAssortmentThree) {
                this.goodsAssortmentThree = goodsAssortmentThree;
            }

            public void setGoodsAssortmentThreeId(String goodsAssortmentThreeId) {
                this.goodsAssortmentThreeId = goodsAssortmentThreeId;
            }

            public void setGoodsAssortmentTwo(String goodsAssortmentTwo) {
                this.goodsAssortmentTwo = goodsAssortmentTwo;
            }

            public void setGoodsAssortmentTwoId(String goodsAssortmentTwoId) {
                this.goodsAssortmentTwoId = goodsAssortmentTwoId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setGtinCode(String gtinCode) {
                this.gtinCode = gtinCode;
            }

            public void setInventory(String inventory) {
                this.inventory = inventory;
            }

            public void setIstax(String istax) {
                this.istax = istax;
            }

            public void setOem(String oem) {
                this.oem = oem;
            }

            public void setPageNum(String pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUsableInventory(String usableInventory) {
                this.usableInventory = usableInventory;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setWarehouseId(String warehouseId) {
                this.warehouseId = warehouseId;
            }

            public void setYn(String yn) {
                this.yn = yn;
            }

            /**
             * Each getter returns the last value its setter stored, or null if that setter was
             * never called on this row.
             */
            public String getAlarmInventory() {
                return alarmInventory;
            }

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getCarType() {
                return carType;
            }

            public String getCarTypeId() {
                return carTypeId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getDescription() {
                return description;
            }

            public String getGoodsAssortmentOne() {
                return goodsAssortmentOne;
            }

            public String getGoodsAssortmentOneId() {
                return goodsAssortmentOneId;
            }

            public String getGoodsAssortmentThree() {
                return goodsAssortmentThree;
            }

            public String getGoodsAssortmentThreeId() {
                return goodsAssortmentThreeId;
            }

            public String getGoodsAssortmentTwo() {
                return goodsAssortmentTwo;
            }

            public String getGoodsAssortmentTwoId() {
                return goodsAssortmentTwoId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getGtinCode() {
                return gtinCode;
            }

            public String getInventory() {
                return inventory;
            }

            public String getIstax() {
                return istax;
            }

            public String getOem() {
                return oem;
            }

            public String getPageNum() {
                return pageNum;
            }

            public String getPageSize() {
                return pageSize;
            }

            public String getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public String getSku() {
                return sku;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            /**
             * Returned as set. Nothing here computes it from inventory, so any relation between
             * the two depends on whoever filled the row.
             */
            public String getUsableInventory() {
                return usableInventory;
            }

            public String getVersion() {
                return version;
            }

            /**
             * Only a raw id string is kept, and the row carries no other warehouse field.
             */
            public String getWarehouseId() {
                return warehouseId;
            }

            public String getYn() {
                return yn;
            }
        }
    }
}
