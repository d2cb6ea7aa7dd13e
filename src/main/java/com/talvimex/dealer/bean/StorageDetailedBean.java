/*
 * Models a nested data payload as a tree of plain holders: the outer bean extends BaseBean and
 * carries one DataEntity, which carries one CloudDataBindingVoEntity and one BasicInfoVoEntity.
 * BasicInfoVoEntity in turn nests a single ExtCommonInfoVoEntity, a list of
 * GoodsAttributeVosEntity entries and a list of image strings. Each method only stores or returns
 * one field, with no validation, conversion or cross-field logic, so whatever fills the tree
 * decides every value and the getters hand it back unchanged. Almost every value is text; the one
 * numeric field is a primitive long in the binding entity. No call order is required, and any
 * field read before it is set yields its Java default.
 */
package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. It adds a single data field to whatever BaseBean declares, so any inherited
 * members come from BaseBean and only the payload lives here.
 */
public class StorageDetailedBean extends BaseBean {

    /**
     * Has no initializer, so it stays null until setData is called. A chain such as
     * getData().getBasicInfoVo().getGoodsName() needs a null check at each level, because no level
     * is created up front.
     */
    private DataEntity data;

    /**
     * Stores the reference as given rather than a copy, so the caller and this bean share one
     * DataEntity and later edits through its setters show up here too.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Returns the held reference, or null when nothing was set.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested, so it can be created without an outer StorageDetailedBean instance. It groups
     * the two sub-records and contains nothing that ties them together.
     */
    public static class DataEntity {

        /**
         * Both sub-records start null and are independent: setting one never fills, checks or
         * clears the other.
         */
        private CloudDataBindingVoEntity cloudDataBindingVo;
        private BasicInfoVoEntity basicInfoVo;

        /**
         * Replaces any earlier binding record outright, and passing null clears it.
         */
        public void setCloudDataBindingVo(CloudDataBindingVoEntity cloudDataBindingVo) {
            this.cloudDataBindingVo = cloudDataBindingVo;
        }

        /**
         * Replaces any earlier basic-info record. The old object is no longer reached from here,
         * but it is not altered.
         */
        public void setBasicInfoVo(BasicInfoVoEntity basicInfoVo) {
            this.basicInfoVo = basicInfoVo;
        }

        public CloudDataBindingVoEntity getCloudDataBindingVo() {
            return cloudDataBindingVo;
        }

        /**
         * May return null, so callers must check the result before reading nested fields such as
         * getExtCommonInfoVo.
         */
        public BasicInfoVoEntity getBasicInfoVo() {
            return basicInfoVo;
        }

        /**
         * Flat record of goods details kept as text, plus one nested ExtCommonInfoVoEntity and two
         * lists. Setters are grouped before getters, and each accessor maps only onto the field of
         * the same name.
         */
        public static class BasicInfoVoEntity {

            /**
             * Every String field in this block defaults to null. No setter rejects null, empty or
             * malformed text, so a getter can return any of these.
             */
            private String assortId;
            private String status;
            private String format;
            private String encode;
            private String manageAddress;
            private String model;
            private String productStatus;
            private String orderBy;
            private String unit;
            private String oem;
            private String map;
            /**
             * Plain text like the other identifiers. Nothing in this class checks that it is
             * unique or non-empty.
             */
            private String id;
            private String companyCode;
            private String goodsName;
            /**
             * page, order and pageSize are held as text like everything else. No code here reads
             * them as numbers or applies them to any list.
             */
            private String page;
            private String order;
            private String pageSize;
            private String dzCode;
            private String goodsDesc;
            private String gtinCode;
            private String realGoodsName;
            /**
             * length, height, width and packedWeight are strings. A caller that needs arithmetic
             * must parse them itself, for example Double.parseDouble("12.5") gives 12.5, and it
             * must also handle null or non-numeric text.
             */
            private String length;
            private String height;
            private String width;
            private String packedWeight;
            private String targetMarket;
            private String standard;
            private String standardText;
            private String encodeType;
            private String companyUrl;
            private String standardNum;
            private String accKind;
            private String provinceNo;
            private String cityNo;
            private String reportNum;
            private String reportPic;
            private String judgeGtin;
            private String yn;
            private String createUser;
            /**
             * Each time value and its Begin and End companions are separate, unlinked strings. No
             * check keeps a Begin value before its End value or ties either one to createTime.
             */
            private String createTime;
            private String createTimeBegin;
            private String createTimeEnd;
            private String updateUser;
            private String updateTime;
            private String updateTimeBegin;
            private String updateTimeEnd;
            private String recordTime;
            private String recordTimeBegin;
            private String recordTimeEnd;
            private String companyName;
            private String brandName;
            private String brandCertificatePic;
            private String clientCode;
            private String sourceCodeNum;
            private String phoneNumber;
            /**
             * A single nested record rather than a list. It is null until setExtCommonInfoVo
             * supplies one.
             */
            private ExtCommonInfoVoEntity extCommonInfoVo;
            private String companyId;//企业ID
            private String companyOwnCoding;//企业自有编码
            /**
             * Held by reference, so adding to the list returned by getGoodsImgsList changes this
             * record's own list.
             */
            private List<String> goodsImgsList;//商品图片列表
            /**
             * Has a getter here but no setter, so this class's own methods never assign it. It
             * reads as null unless something outside these accessors fills it.
             */
            private List<GoodsAttributeVosEntity> goodsAttributeVos;//商品属性信息列表
            /**
             * A plain String beside the typed extCommonInfoVo object. The two are not linked, so
             * setting one leaves the other unchanged.
             */
            private String extCommonInfoPo;

            public String getOem() {
                return oem;
            }

            public void setOem(String oem) {
                this.oem = oem;
            }

            public String getCompanyOwnCoding() {
                return companyOwnCoding;
            }

            public void setCompanyOwnCoding(String companyOwnCoding) {
                this.companyOwnCoding = companyOwnCoding;
            }

            /**
             * Returns the stored list reference, not a copy, or null. A caller should null-check
             * it before iterating.
             */
            public List<GoodsAttributeVosEntity> getGoodsAttributeVos() {
                return goodsAttributeVos;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setEncode(String encode) {
                this.encode = encode;
            }

            public void setStandardText(String standardText) {
                this.standardText = standardText;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Keeps the caller's list itself. Later edits the caller makes to that list appear
             * through getGoodsImgsList without another call here.
             */
            public void setGoodsImgsList(List<String> goodsImgsList) {
                this.goodsImgsList = goodsImgsList;
            }

            public void setExtCommonInfoPo(String extCommonInfoPo) {
                this.extCommonInfoPo = extCommonInfoPo;
            }

            public void setBrandCertificatePic(String brandCertificatePic) {
                this.brandCertificatePic = brandCertificatePic;
            }

            public void setStandardNum(String standardNum) {
                this.standardNum = standardNum;
            }

            /**
             * Accepts any text, including null. No allowed set of values is enforced.
             */
            public void setYn(String yn) {
                this.yn = yn;
            }

            public void setGtinCode(String gtinCode) {
                this.gtinCode = gtinCode;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setRealGoodsName(String realGoodsName) {
                this.realGoodsName = realGoodsName;
            }

            public void setCreateTimeEnd(String createTimeEnd) {
                this.createTimeEnd = createTimeEnd;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public void setJudgeGtin(String judgeGtin) {
                this.judgeGtin = judgeGtin;
            }

            public void setManageAddress(String manageAddress) {
                this.manageAddress = manageAddress;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setRecordTimeEnd(String recordTimeEnd) {
                this.recordTimeEnd = recordTimeEnd;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdateTimeEnd(String updateTimeEnd) {
                this.updateTimeEnd = updateTimeEnd;
            }

            public void setReportNum(String reportNum) {
                this.reportNum = reportNum;
            }

            /**
             * Replaces the nested record. The previous ExtCommonInfoVoEntity, if any, is simply no
             * longer referenced from this object.
             */
            public void setExtCommonInfoVo(ExtCommonInfoVoEntity extCommonInfoVo) {
                this.extCommonInfoVo = extCommonInfoVo;
            }

            public void setReportPic(String reportPic) {
                this.reportPic = reportPic;
            }

            public void setAssortId(String assortId) {
                this.assortId = assortId;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public void setCompanyUrl(String companyUrl) {
                this.companyUrl = companyUrl;
            }

            public void setPackedWeight(String packedWeight) {
                this.packedWeight = packedWeight;
            }

            public void setTargetMarket(String targetMarket) {
                this.targetMarket = targetMarket;
            }

            public void setEncodeType(String encodeType) {
                this.encodeType = encodeType;
            }

            public void setProvinceNo(String provinceNo) {
                this.provinceNo = provinceNo;
            }

            public void setDzCode(String dzCode) {
                this.dzCode = dzCode;
            }

            public void setMap(String map) {
                this.map = map;
            }

            public void setCityNo(String cityNo) {
                this.cityNo = cityNo;
            }

            /**
             * Stores the text unchanged. For example, " 30 " keeps its spaces, because nothing
             * trims it.
             */
            public void setLength(String length) {
                this.length = length;
            }

            public void setProductStatus(String productStatus) {
                this.productStatus = productStatus;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setClientCode(String clientCode) {
                this.clientCode = clientCode;
            }

            public void setAccKind(String accKind) {
                this.accKind = accKind;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public void setSourceCodeNum(String sourceCodeNum) {
                this.sourceCodeNum = sourceCodeNum;
            }

            public void setUpdateTimeBegin(String updateTimeBegin) {
                this.updateTimeBegin = updateTimeBegin;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setRecordTimeBegin(String recordTimeBegin) {
                this.recordTimeBegin = recordTimeBegin;
            }

            public void setCreateTimeBegin(String createTimeBegin) {
                this.createTimeBegin = createTimeBegin;
            }

            /**
             * The getters below mirror the setters above field by field. Each returns the stored
             * value unchanged, null included.
             */
            public String getStandard() {
                return standard;
            }

            public String getEncode() {
                return encode;
            }

            public String getStandardText() {
                return standardText;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getPageSize() {
                return pageSize;
            }

            /**
             * Returns the same list object that was passed to setGoodsImgsList, or null if none
             * was set.
             */
            public List<String> getGoodsImgsList() {
                return goodsImgsList;
            }

            public String getExtCommonInfoPo() {
                return extCommonInfoPo;
            }

            public String getBrandCertificatePic() {
                return brandCertificatePic;
            }

            public String getStandardNum() {
                return standardNum;
            }

            public String getYn() {
                return yn;
            }

            public String getGtinCode() {
                return gtinCode;
            }

            public String getModel() {
                return model;
            }

            public String getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getOrder() {
                return order;
            }

            public String getHeight() {
                return height;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getRealGoodsName() {
                return realGoodsName;
            }

            public String getCreateTimeEnd() {
                return createTimeEnd;
            }

            public String getFormat() {
                return format;
            }

            public String getJudgeGtin() {
                return judgeGtin;
            }

            public String getManageAddress() {
                return manageAddress;
            }

            public String getCompanyId() {
                return companyId;
            }

            public String getUnit() {
                return unit;
            }

            public String getRecordTimeEnd() {
                return recordTimeEnd;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getPage() {
                return page;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdateTimeEnd() {
                return updateTimeEnd;
            }

            public String getReportNum() {
                return reportNum;
            }

            /**
             * May return null. Reading getExtCommonInfoVo().getProductionDate() therefore needs a
             * null check first.
             */
            public ExtCommonInfoVoEntity getExtCommonInfoVo() {
                return extCommonInfoVo;
            }

            public String getReportPic() {
                return reportPic;
            }

            public String getAssortId() {
                return assortId;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public String getCompanyUrl() {
                return companyUrl;
            }

            public String getPackedWeight() {
                return packedWeight;
            }

            public String getTargetMarket() {
                return targetMarket;
            }

            public String getEncodeType() {
                return encodeType;
            }

            public String getProvinceNo() {
                return provinceNo;
            }

            public String getDzCode() {
                return dzCode;
            }

            public String getMap() {
                return map;
            }

            public String getCityNo() {
                return cityNo;
            }

            /**
             * Returns the raw text, so "30" stays the string "30". Converting it to a number is
             * the caller's job.
             */
            public String getLength() {
                return length;
            }

            public String getProductStatus() {
                return productStatus;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getClientCode() {
                return clientCode;
            }

            public String getAccKind() {
                return accKind;
            }

            public String getWidth() {
                return width;
            }

            public String getSourceCodeNum() {
                return sourceCodeNum;
            }

            public String getUpdateTimeBegin() {
                return updateTimeBegin;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getRecordTimeBegin() {
                return recordTimeBegin;
            }

            public String getCreateTimeBegin() {
                return createTimeBegin;
            }

            /**
             * Extra details attached to one basic-info record. Every field is a String defaulting
             * to null, and no code here keeps basicInfoId equal to the enclosing record's id.
             */
            public static class ExtCommonInfoVoEntity {

                private String id;
                private String basicInfoId;
                private String companyPositionCode;
                private String orderCode;
                private String manufacturerCode;
                private String oemCode;
                private String standardName;
                private String cusNormName;
                /**
                 * productionDate and expirationDate are unparsed strings. Comparing them depends
                 * on their text format, and nothing checks that one comes after the other.
                 */
                private String productionDate;
                private String expirationDate;
                private String qualityCertificatePic;//质检证书
                private String createUser;
                private String createTime;
                private String createTimeBegin;
                private String createTimeEnd;
                private String updateUser;
                private String updateTime;
                private String updateTimeBegin;
                private String updateTimeEnd;
                private String companyCode;//企业编码
                private String yn;//标志位
                private String order;
                private String orderBy;
                /**
                 * Kept apart from expirationDate, and nothing here combines the two. A reader must
                 * fetch both fields to get the full value.
                 */
                private String expirationDateUnit;//保质期单位
                private String normId;

                /**
                 * Setters come first in this class, then getters. Each pair is bound only by its
                 * field name.
                 */
                public void setUpdateTimeEnd(String updateTimeEnd) {
                    this.updateTimeEnd = updateTimeEnd;
                }

                public void setExpirationDateUnit(String expirationDateUnit) {
                    this.expirationDateUnit = expirationDateUnit;
                }

                public void setOrderBy(String orderBy) {
                    this.orderBy = orderBy;
                }

                public void setProductionDate(String productionDate) {
                    this.productionDate = productionDate;
                }

                public void setCusNormName(String cusNormName) {
                    this.cusNormName = cusNormName;
                }

                public void setYn(String yn) {
                    this.yn = yn;
                }

                /**
                 * Sets this record's own id, which is a separate field from basicInfoId below.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public void setOrder(String order) {
                    this.order = order;
                }

                public void setExpirationDate(String expirationDate) {
                    this.expirationDate = expirationDate;
                }

                public void setCompanyCode(String companyCode) {
                    this.companyCode = companyCode;
                }

                public void setCompanyPositionCode(String companyPositionCode) {
                    this.companyPositionCode = companyPositionCode;
                }

                public void setStandardName(String standardName) {
                    this.standardName = standardName;
                }

                /**
                 * Accepts any id. It is not compared with the enclosing BasicInfoVoEntity's id.
                 */
                public void setBasicInfoId(String basicInfoId) {
                    this.basicInfoId = basicInfoId;
                }

                public void setCreateTimeEnd(String createTimeEnd) {
                    this.createTimeEnd = createTimeEnd;
                }

                public void setOemCode(String oemCode) {
                    this.oemCode = oemCode;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setManufacturerCode(String manufacturerCode) {
                    this.manufacturerCode = manufacturerCode;
                }

                public void setNormId(String normId) {
                    this.normId = normId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setUpdateTimeBegin(String updateTimeBegin) {
                    this.updateTimeBegin = updateTimeBegin;
                }

                public void setOrderCode(String orderCode) {
                    this.orderCode = orderCode;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public void setCreateTimeBegin(String createTimeBegin) {
                    this.createTimeBegin = createTimeBegin;
                }

                public void setQualityCertificatePic(String qualityCertificatePic) {
                    this.qualityCertificatePic = qualityCertificatePic;
                }

                /**
                 * Each getter from here on returns null for a field that was never set.
                 */
                public String getUpdateTimeEnd() {
                    return updateTimeEnd;
                }

                public String getExpirationDateUnit() {
                    return expirationDateUnit;
                }

                public String getOrderBy() {
                    return orderBy;
                }

                public String getProductionDate() {
                    return productionDate;
                }

                public String getCusNormName() {
                    return cusNormName;
                }

                public String getYn() {
                    return yn;
                }

                /**
                 * Returns this record's own id, not the parent link held in basicInfoId.
                 */
                public String getId() {
                    return id;
                }

                public String getOrder() {
                    return order;
                }

                public String getExpirationDate() {
                    return expirationDate;
                }

                public String getCompanyCode() {
                    return companyCode;
                }

                public String getCompanyPositionCode() {
                    return companyPositionCode;
                }

                public String getStandardName() {
                    return standardName;
                }

                public String getBasicInfoId() {
                    return basicInfoId;
                }

                public String getCreateTimeEnd() {
                    return createTimeEnd;
                }

                public String getOemCode() {
                    return oemCode;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getManufacturerCode() {
                    return manufacturerCode;
                }

                public String getNormId() {
                    return normId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getUpdateTimeBegin() {
                    return updateTimeBegin;
                }

                public String getOrderCode() {
                    return orderCode;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public String getCreateTimeBegin() {
                    return createTimeBegin;
                }

                public String getQualityCertificatePic() {
                    return qualityCertificatePic;
                }
            }

            /**
             * This is the only nested type that declares Serializable, so its instances can go
             * through Java object serialization on their own, while the entities around it do not
             * declare it. It has no explicit serialVersionUID, so the JVM computes one from the
             * class shape, and that value changes when fields are added or removed.
             */
            public static class GoodsAttributeVosEntity implements Serializable {

                private String partsId;
                /**
                 * Set independently of any parent. Membership comes from which list holds the
                 * entry, not from this value.
                 */
                private String basicInfoId;//基本信息ID
                private String attributeName;
                /**
                 * Kept as text, so sorting entries by it compares strings: "10" sorts before "9"
                 * unless the caller parses the values first.
                 */
                private String sortNo;
                private String identifier;
                private String attrValue;
                private String id;
                /**
                 * The accessors use the same spelling, getCatogeryId and setCatogeryId, so any
                 * mapping by name must match it exactly.
                 */
                private String catogeryId;
                private String attributeStatus;
                private String orderBy;
                private String order;
                private String yn;
                private String createUser;
                private String createTime;
                private String createTimeBegin;
                private String createTimeEnd;
                private String updateUser;
                private String updateTime;
                private String updateTimeBegin;
                private String updateTimeEnd;

                /**
                 * Unlike the other entities, the accessors here come as a getter and setter pair
                 * for each field.
                 */
                public String getUpdateTimeEnd() {
                    return updateTimeEnd;
                }

                public void setUpdateTimeEnd(String updateTimeEnd) {
                    this.updateTimeEnd = updateTimeEnd;
                }

                public String getCatogeryId() {
                    return catogeryId;
                }

                public void setCatogeryId(String catogeryId) {
                    this.catogeryId = catogeryId;
                }

                public String getIdentifier() {
                    return identifier;
                }

                public void setIdentifier(String identifier) {
                    this.identifier = identifier;
                }

                /**
                 * Returns the stored link text. It is not derived from the list or record that
                 * holds this entry.
                 */
                public String getBasicInfoId() {
                    return basicInfoId;
                }

                public void setBasicInfoId(String basicInfoId) {
                    this.basicInfoId = basicInfoId;
                }

                public String getCreateTimeEnd() {
                    return createTimeEnd;
                }

                public void setCreateTimeEnd(String createTimeEnd) {
                    this.createTimeEnd = createTimeEnd;
                }

                public String getPartsId() {
                    return partsId;
                }

                public void setPartsId(String partsId) {
                    this.partsId = partsId;
                }

                public String getOrderBy() {
                    return orderBy;
                }

                public void setOrderBy(String orderBy) {
                    this.orderBy = orderBy;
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

                public String getSortNo() {
                    return sortNo;
                }

                public void setSortNo(String sortNo) {
                    this.sortNo = sortNo;
                }

                public String getAttributeStatus() {
                    return attributeStatus;
                }

                public void setAttributeStatus(String attributeStatus) {
                    this.attributeStatus = attributeStatus;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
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

                public String getAttributeName() {
                    return attributeName;
                }

                public void setAttributeName(String attributeName) {
                    this.attributeName = attributeName;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public String getCreateTimeBegin() {
                    return createTimeBegin;
                }

                public void setCreateTimeBegin(String createTimeBegin) {
                    this.createTimeBegin = createTimeBegin;
                }

                /**
                 * Returns this entry's own id. No code here prevents two entries from sharing one.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Returns the value as stored text. Several entries may carry the same
                 * attributeName, because nothing here enforces uniqueness.
                 */
                public String getAttrValue() {
                    return attrValue;
                }

                public void setAttrValue(String attrValue) {
                    this.attrValue = attrValue;
                }

                public String getOrder() {
                    return order;
                }

                public void setOrder(String order) {
                    this.order = order;
                }
            }
        }

        /**
         * Binding record with warehouse, location and code-range fields. Apart from orderNo and
         * partsCodeList, every field is a String defaulting to null.
         */
        public static class CloudDataBindingVoEntity {

            private String pageSize;
            private String updateTime;
            private String storageLocationId;//库位ID
            private String pageNum;
            private String yn;//是否删除
            private String companyId;//企业ID
            /**
             * Held as text, so price arithmetic needs parsing, for example new BigDecimal("9.90"),
             * and the caller must handle null.
             */
            private String singlePrice;//单价
            /**
             * The start and end values, like their start and end code ids, are independent
             * strings. Nothing checks that both are set together or that the start precedes the
             * end.
             */
            private String endParts;//最后部分
            /**
             * Spelled with a capital H, as are its accessors getWareHouseName and
             * setWareHouseName, unlike warehouseId. A mapping by name must use each spelling
             * exactly.
             */
            private String wareHouseName;//仓库名称
            private String warehouseId;//仓库ID
            private String gtinCode;//商品码
            private String goodsName;
            private String status;//商品状态
            private String createUser;//创建人
            private String createTime;//创建时间
            private String basicInfoId;//基本信息id
            private String endPartsCodeId;//结束码ID
            private String startPartsCodeId;//起始码ID
            private String startParts;//起始部分
            /**
             * The only primitive field. It reads 0 when never set and cannot hold null, so an
             * explicit 0 cannot be told apart from an unset value.
             */
            private long orderNo;//序列号
            private String codeType;//码类型
            /**
             * partsCodeNum is text and is not derived from partsCodeList. A list of three codes
             * does not make it "3" unless whoever fills the record sets both.
             */
            private String partsCodeNum;
            private List<String> partsCodeList;
            /**
             * Stored separately from codeType, and no method keeps the two consistent.
             */
            private String type;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns the held list itself, or null when no list was set.
             */
            public List<String> getPartsCodeList() {
                return partsCodeList;
            }

            /**
             * Stores the caller's list without copying, so the caller and this record share it
             * from then on.
             */
            public void setPartsCodeList(List<String> partsCodeList) {
                this.partsCodeList = partsCodeList;
            }

            public String getPartsCodeNum() {
                return partsCodeNum;
            }

            public void setPartsCodeNum(String partsCodeNum) {
                this.partsCodeNum = partsCodeNum;
            }

            public String getStartParts() {
                return startParts;
            }

            public void setStartParts(String startParts) {
                this.startParts = startParts;
            }

            /**
             * Returns 0 for a record whose orderNo was never set.
             */
            public long getOrderNo() {
                return orderNo;
            }

            /**
             * Takes a primitive long, so passing a null Long from boxed code throws
             * NullPointerException at the call site when it is unboxed.
             */
            public void setOrderNo(long orderNo) {
                this.orderNo = orderNo;
            }

            public String getCodeType() {
                return codeType;
            }

            public void setCodeType(String codeType) {
                this.codeType = codeType;
            }

            public String getBasicInfoId() {
                return basicInfoId;
            }

            public void setBasicInfoId(String basicInfoId) {
                this.basicInfoId = basicInfoId;
            }

            public String getEndPartsCodeId() {
                return endPartsCodeId;
            }

            public void setEndPartsCodeId(String endPartsCodeId) {
                this.endPartsCodeId = endPartsCodeId;
            }

            public String getStartPartsCodeId() {
                return startPartsCodeId;
            }

            public void setStartPartsCodeId(String startPartsCodeId) {
                this.startPartsCodeId = startPartsCodeId;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            /**
             * Declared after its accessors. Java accepts fields anywhere in the class body, so the
             * getter above already uses it, and it defaults to null like the rest.
             */
            private String updateUser;//更新用户

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getStorageLocationId() {
                return storageLocationId;
            }

            public void setStorageLocationId(String storageLocationId) {
                this.storageLocationId = storageLocationId;
            }

            public String getPageNum() {
                return pageNum;
            }

            public void setPageNum(String pageNum) {
                this.pageNum = pageNum;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            /**
             * Returns the price as stored text, or null.
             */
            public String getSinglePrice() {
                return singlePrice;
            }

            public void setSinglePrice(String singlePrice) {
                this.singlePrice = singlePrice;
            }

            /**
             * Note the lowercase h here, in contrast to getWareHouseName below.
             */
            public String getWarehouseId() {
                return warehouseId;
            }

            public void setWarehouseId(String warehouseId) {
                this.warehouseId = warehouseId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getYn() {
                return yn;
            }

            public void setYn(String yn) {
                this.yn = yn;
            }

            public String getEndParts() {
                return endParts;
            }

            public void setEndParts(String endParts) {
                this.endParts = endParts;
            }

            public String getGtinCode() {
                return gtinCode;
            }

            public void setGtinCode(String gtinCode) {
                this.gtinCode = gtinCode;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getWareHouseName() {
                return wareHouseName;
            }

            public void setWareHouseName(String wareHouseName) {
                this.wareHouseName = wareHouseName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * Returns the raw text. This class defines no set of allowed status values.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
