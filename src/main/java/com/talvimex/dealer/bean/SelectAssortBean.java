/*
 * Holds a list of assortment records as the payload of a BaseBean subclass: the outer bean keeps a
 * List of DataEntity, and each DataEntity is a flat set of String fields with one getter and one
 * setter each. No field is parsed or checked, and each reference stays null until its setter runs.
 */
package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

import java.util.List;

/**
 * Here data is a List rather than a single object; it is null until setData is called and is not
 * replaced with an empty list.
 */
public class SelectAssortBean extends BaseBean {

    private List<DataEntity> data;

    /**
     * Stores the caller's list itself, so changes the caller makes afterwards show through
     * getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Static nested record with only String fields and no equals or hashCode override, so two
     * entries with the same goodsassortmentid are still distinct objects.
     */
    public static class DataEntity {

        private String exhibition;
        private String updatetime;
        private String vehicleparts;
        private String goodsassortmentimg;
        private String description;
        private String updateuser;
        private String lasts;
        /**
         * createtime and updatetime sit beside separate createTimeBegin/createTimeEnd and
         * updateTimeBegin/updateTimeEnd fields; each has its own accessor pair, and setting one
         * leaves the others unchanged.
         */
        private String createtime;
        private String createuser;
        /**
         * levels and order are Strings; a caller sorting or grouping by them must parse them and
         * handle null.
         */
        private String levels;
        private String order;
        /**
         * goodsassortmentid and goodsassortmentparentid are both Strings and nothing here links an
         * entry to its parent, so building a tree from the list is left to the caller.
         */
        private String goodsassortmentid;
        private String updateTimeEnd;
        private String createTimeEnd;
        private String yn;
        private String orderBy;
        private String updateTimeBegin;
        private String createTimeBegin;
        private String goodsassortmentname;
        private String goodsassortmentparentid;

        public String getExhibition() {
            return exhibition;
        }

        public void setExhibition(String exhibition) {
            this.exhibition = exhibition;
        }

        public String getUpdateTimeEnd() {
            return updateTimeEnd;
        }

        public void setUpdateTimeEnd(String updateTimeEnd) {
            this.updateTimeEnd = updateTimeEnd;
        }

        public String getGoodsassortmentimg() {
            return goodsassortmentimg;
        }

        public void setGoodsassortmentimg(String goodsassortmentimg) {
            this.goodsassortmentimg = goodsassortmentimg;
        }

        public String getLasts() {
            return lasts;
        }

        public void setLasts(String lasts) {
            this.lasts = lasts;
        }

        /**
         * Accessor names follow the field spelling, getCreatetime for createtime and
         * getCreateTimeEnd for createTimeEnd, so the two differently cased names reach different
         * fields.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreateTimeEnd() {
            return createTimeEnd;
        }

        public void setCreateTimeEnd(String createTimeEnd) {
            this.createTimeEnd = createTimeEnd;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public String getGoodsassortmentparentid() {
            return goodsassortmentparentid;
        }

        public void setGoodsassortmentparentid(String goodsassortmentparentid) {
            this.goodsassortmentparentid = goodsassortmentparentid;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getGoodsassortmentid() {
            return goodsassortmentid;
        }

        public void setGoodsassortmentid(String goodsassortmentid) {
            this.goodsassortmentid = goodsassortmentid;
        }

        public String getYn() {
            return yn;
        }

        public void setYn(String yn) {
            this.yn = yn;
        }

        public String getUpdateTimeBegin() {
            return updateTimeBegin;
        }

        public void setUpdateTimeBegin(String updateTimeBegin) {
            this.updateTimeBegin = updateTimeBegin;
        }

        public String getCreateTimeBegin() {
            return createTimeBegin;
        }

        public void setCreateTimeBegin(String createTimeBegin) {
            this.createTimeBegin = createTimeBegin;
        }

        public String getGoodsassortmentname() {
            return goodsassortmentname;
        }

        public void setGoodsassortmentname(String goodsassortmentname) {
            this.goodsassortmentname = goodsassortmentname;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getLevels() {
            return levels;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getVehicleparts() {
            return vehicleparts;
        }

        public void setVehicleparts(String vehicleparts) {
            this.vehicleparts = vehicleparts;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        /**
         * Final setter; like every other one in this class it overwrites the field with no check.
         */
        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }
    }
}
