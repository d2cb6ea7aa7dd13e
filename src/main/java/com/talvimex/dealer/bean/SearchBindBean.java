/*
 * Holds a search result as nested plain objects: the outer bean extends BaseBean and carries one
 * DataEntity, which pairs an int total with a list of BasicInfoVosListEntity records. Each record
 * is a flat set of String fields with a getter and setter apiece and no logic, so values pass
 * through unchanged in both directions. Nothing is validated or computed, and every reference
 * field stays null and total stays 0 until a setter runs. The nested types are static, so each can
 * be built and filled on its own without an enclosing instance.
 */
package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

import java.util.List;

/**
 * Adds only the data field to whatever BaseBean supplies; the payload is reached through getData
 * and may be null when it was never set.
 */
public class SearchBindBean extends BaseBean {

    /**
     * Single payload object that is null until setData is called, so callers must check it before
     * reading total or the list.
     */
    private DataEntity data;

    /**
     * Stores the given reference as is, with no copy and no null check, so passing null clears the
     * payload.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Returns the same instance that was stored, so changes made through it show up in this bean.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested type: it has no link to an outer SearchBindBean and can be created and filled
     * on its own.
     */
    public static class DataEntity {

        /**
         * Primitive int, so it reads 0 both when unset and when a real count of zero was stored;
         * nothing here ties it to the list size, so a total of 40 next to a list of 10 entries is
         * held as given.
         */
        private int total;
        /**
         * The field is named basicInfoList while its accessors use BasicInfoVosList, so code that
         * binds by field name and code that binds by property name see different keys, and
         * renaming either side changes what gets filled.
         */
        private List<BasicInfoVosListEntity> basicInfoList;

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list reference itself, so later additions or removals by the caller
         * are visible here; null is accepted and stored.
         */
        public void setBasicInfoVosList(List<BasicInfoVosListEntity> basicInfoVosList) {
            this.basicInfoList = basicInfoVosList;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the live list or null; no empty list is substituted, so iterate only after a
         * null check.
         */
        public List<BasicInfoVosListEntity> getBasicInfoVosList() {
            return basicInfoList;
        }

        /**
         * One search result record: every field is a String with a plain getter and setter, and
         * none is parsed, trimmed or validated here.
         */
        public static class BasicInfoVosListEntity {

            private String accKind;
            private String assortId;
            private String brandCertificatePic;
            private String brandName;
            private String cityNo;
            private String clientCode;
            private String codeType;
            private String companyCode;
            private String companyId;
            private String companyName;
            private String companyUrl;
            /**
             * Timestamps and the Begin/End range fields below are kept as raw Strings; no date
             * format is applied and nothing checks that a Begin value comes before its End value.
             */
            private String createTime;
            private String createTimeBegin;
            private String createTimeEnd;
            private String createUser;
            private String dzCode;
            private String encode;
            private String encodeType;
            /**
             * extCommonInfoPo, extCommonInfoVo, goodsAttributeVos, goodsImgsList and map are
             * single Strings rather than lists or objects, so any inner structure must be split or
             * parsed by the caller.
             */
            private String extCommonInfoPo;
            private String extCommonInfoVo;
            private String format;
            private String goodsAttributeVos;
            private String goodsDesc;
            private String goodsImgsList;
            private String goodsName;
            private String gtinCode;
            /**
             * height, length, width and packedWeight are Strings with no unit; a caller converting
             * them to numbers has to handle null and text that is not a number.
             */
            private String height;
            private String id;
            private String judgeGtin;
            private String length;
            private String manageAddress;
            private String map;
            private String model;
            /**
             * order, orderBy, page and pageSize sit beside the record data but are plain Strings
             * too; nothing in this class uses them to sort or page the list.
             */
            private String order;
            private String orderBy;
            private String packedWeight;
            private String page;
            private String pageSize;
            private String phoneNumber;
            private String productStatus;
            private String provinceNo;
            private String realGoodsName;
            private String recordTime;
            private String recordTimeBegin;
            private String recordTimeEnd;
            private String reportNum;
            private String reportPic;
            private String sourceCodeNum;
            private String standard;
            private String standardNum;
            private String standardText;
            private String targetMarket;
            private String unit;
            private String updateTime;
            private String updateTimeBegin;
            private String updateTimeEnd;
            private String updateUser;
            private String width;
            /**
             * Stored exactly as received; this class attaches no meaning to any of its values.
             */
            private String yn;

            /**
             * Every accessor below follows one pattern: the getter returns the field as last set
             * or null, and the setter overwrites it with no check, so calling a setter twice keeps
             * only the second value.
             */
            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public String getEncode() {
                return encode;
            }

            public void setEncode(String encode) {
                this.encode = encode;
            }

            public String getCodeType() {
                return codeType;
            }

            public void setCodeType(String codeType) {
                this.codeType = codeType;
            }

            public String getStandardText() {
                return standardText;
            }

            public void setStandardText(String standardText) {
                this.standardText = standardText;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Returns the whole image string in one piece; the class never splits it into separate
             * entries.
             */
            public String getGoodsImgsList() {
                return goodsImgsList;
            }

            public void setGoodsImgsList(String goodsImgsList) {
                this.goodsImgsList = goodsImgsList;
            }

            public String getExtCommonInfoPo() {
                return extCommonInfoPo;
            }

            public void setExtCommonInfoPo(String extCommonInfoPo) {
                this.extCommonInfoPo = extCommonInfoPo;
            }

            public String getBrandCertificatePic() {
                return brandCertificatePic;
            }

            public void setBrandCertificatePic(String brandCertificatePic) {
                this.brandCertificatePic = brandCertificatePic;
            }

            public String getStandardNum() {
                return standardNum;
            }

            public void setStandardNum(String standardNum) {
                this.standardNum = standardNum;
            }

            public String getYn() {
                return yn;
            }

            public void setYn(String yn) {
                this.yn = yn;
            }

            /**
             * gtinCode and judgeGtin are independent fields; setting one leaves the other
             * unchanged, and nothing here validates the format or length of either.
             */
            public String getGtinCode() {
                return gtinCode;
            }

            public void setGtinCode(String gtinCode) {
                this.gtinCode = gtinCode;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            /**
             * id is a String, so comparing two records by id needs equals rather than ==; this
             * class does not override equals or hashCode.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            /**
             * Hands back the raw text, so a stored value of "12.5" comes back as that same String,
             * not as a number.
             */
            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            /**
             * realGoodsName is stored apart from goodsName; neither setter copies into or derives
             * from the other.
             */
            public String getRealGoodsName() {
                return realGoodsName;
            }

            public void setRealGoodsName(String realGoodsName) {
                this.realGoodsName = realGoodsName;
            }

            public String getCreateTimeEnd() {
                return createTimeEnd;
            }

            public void setCreateTimeEnd(String createTimeEnd) {
                this.createTimeEnd = createTimeEnd;
            }

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public String getJudgeGtin() {
                return judgeGtin;
            }

            public void setJudgeGtin(String judgeGtin) {
                this.judgeGtin = judgeGtin;
            }

            public String getManageAddress() {
                return manageAddress;
            }

            public void setManageAddress(String manageAddress) {
                this.manageAddress = manageAddress;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getRecordTimeEnd() {
                return recordTimeEnd;
            }

            /**
             * Setting an End value does not touch the matching Begin value or recordTime; each of
             * the three is set on its own.
             */
            public void setRecordTimeEnd(String recordTimeEnd) {
                this.recordTimeEnd = recordTimeEnd;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            /**
             * Returns the page as text, for example "1"; a caller needing an int must parse it and
             * handle null.
             */
            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public String getUpdateTimeEnd() {
                return updateTimeEnd;
            }

            public void setUpdateTimeEnd(String updateTimeEnd) {
                this.updateTimeEnd = updateTimeEnd;
            }

            public String getReportNum() {
                return reportNum;
            }

            public void setReportNum(String reportNum) {
                this.reportNum = reportNum;
            }

            public String getExtCommonInfoVo() {
                return extCommonInfoVo;
            }

            public void setExtCommonInfoVo(String extCommonInfoVo) {
                this.extCommonInfoVo = extCommonInfoVo;
            }

            public String getReportPic() {
                return reportPic;
            }

            public void setReportPic(String reportPic) {
                this.reportPic = reportPic;
            }

            public String getAssortId() {
                return assortId;
            }

            public void setAssortId(String assortId) {
                this.assortId = assortId;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public String getCompanyUrl() {
                return companyUrl;
            }

            public void setCompanyUrl(String companyUrl) {
                this.companyUrl = companyUrl;
            }

            public String getPackedWeight() {
                return packedWeight;
            }

            public void setPackedWeight(String packedWeight) {
                this.packedWeight = packedWeight;
            }

            public String getTargetMarket() {
                return targetMarket;
            }

            public void setTargetMarket(String targetMarket) {
                this.targetMarket = targetMarket;
            }

            /**
             * encodeType and encode are kept separately; changing one never updates the other.
             */
            public String getEncodeType() {
                return encodeType;
            }

            public void setEncodeType(String encodeType) {
                this.encodeType = encodeType;
            }

            public String getProvinceNo() {
                return provinceNo;
            }

            public void setProvinceNo(String provinceNo) {
                this.provinceNo = provinceNo;
            }

            public String getDzCode() {
                return dzCode;
            }

            public void setDzCode(String dzCode) {
                this.dzCode = dzCode;
            }

            public String getMap() {
                return map;
            }

            public void setMap(String map) {
                this.map = map;
            }

            public String getCityNo() {
                return cityNo;
            }

            public void setCityNo(String cityNo) {
                this.cityNo = cityNo;
            }

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            /**
             * Status is an unconstrained String, so any value is accepted and returned unchanged.
             */
            public String getProductStatus() {
                return productStatus;
            }

            public void setProductStatus(String productStatus) {
                this.productStatus = productStatus;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getClientCode() {
                return clientCode;
            }

            public void setClientCode(String clientCode) {
                this.clientCode = clientCode;
            }

            public String getAccKind() {
                return accKind;
            }

            public void setAccKind(String accKind) {
                this.accKind = accKind;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            /**
             * Returns the attribute data as one String, not as a list of attribute objects.
             */
            public String getGoodsAttributeVos() {
                return goodsAttributeVos;
            }

            public void setGoodsAttributeVos(String goodsAttributeVos) {
                this.goodsAttributeVos = goodsAttributeVos;
            }

            public String getSourceCodeNum() {
                return sourceCodeNum;
            }

            public void setSourceCodeNum(String sourceCodeNum) {
                this.sourceCodeNum = sourceCodeNum;
            }

            public String getUpdateTimeBegin() {
                return updateTimeBegin;
            }

            public void setUpdateTimeBegin(String updateTimeBegin) {
                this.updateTimeBegin = updateTimeBegin;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getRecordTimeBegin() {
                return recordTimeBegin;
            }

            public void setRecordTimeBegin(String recordTimeBegin) {
                this.recordTimeBegin = recordTimeBegin;
            }

            public String getCreateTimeBegin() {
                return createTimeBegin;
            }

            /**
             * Last setter of the record; like the others it stores the reference directly, and
             * since String is immutable the stored value cannot change behind the record.
             */
            public void setCreateTimeBegin(String createTimeBegin) {
                this.createTimeBegin = createTimeBegin;
            }
        }
    }
}
