/*
 * Stores a record as a tree of plain data holders: the outer object keeps two strings and one
 * nested entity, and that entity keeps dozens of strings, a list of image strings, one extension
 * entity and a list of attribute entities. Every getter returns its field as is and every setter
 * assigns its argument, with no validation, parsing, copying or default values. All four classes
 * implement Serializable, and the three nested ones are static, so each can be built and
 * serialized alone or as part of the whole graph. Calls need no order; each field is null until
 * its setter runs.
 */
package com.talvimex.dealer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one is used and all three fields start
 * null. With no serialVersionUID, Java serialization derives one from the class shape, so adding,
 * removing or retyping a field changes it and forms serialized earlier will no longer read back.
 * The class does not override equals, hashCode or toString, so two instances holding the same
 * values compare unequal and are not merged in hash-based collections.
 */
public class BasicInfoBean implements Serializable {

    /**
     * The only non-string field here; replacing it through the setter drops the previous reference
     * entirely rather than merging values into it.
     */
    private BasicInfoVoEntity basicInfoVo;
    /**
     * Kept as free text; nothing here restricts its values or relates it to codeType or encodeType
     * inside the nested entity, so any agreement between them rests with callers.
     */
    private String partsCodeType;
    /**
     * Stored exactly as given, with no trimming or format check, so leading spaces, an empty
     * string and null all survive a round trip unchanged.
     */
    private String scanCode;

    public BasicInfoVoEntity getBasicInfoVo() {
        return basicInfoVo;
    }

    /**
     * Stores the caller's reference, not a copy: later changes made through that reference show up
     * here too, and passing null simply clears the field.
     */
    public void setBasicInfoVo(BasicInfoVoEntity basicInfoVo) {
        this.basicInfoVo = basicInfoVo;
    }

    public String getPartsCodeType() {
        return partsCodeType;
    }

    public void setPartsCodeType(String partsCodeType) {
        this.partsCodeType = partsCodeType;
    }

    public String getScanCode() {
        return scanCode;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    /**
     * Static nested class, so it holds no hidden reference to an enclosing BasicInfoBean; it can
     * be created as new BasicInfoBean.BasicInfoVoEntity() and serialized without dragging an outer
     * instance along. Like the outer class it has only the implicit constructor, no
     * serialVersionUID and identity-based equality.
     */
    public static class BasicInfoVoEntity implements Serializable {

        private String id;
        private String goodsName;
        private String gtinCode;
        private String manageAddress;
        private String realGoodsName;
        private String format;
        private String encode;
        private String brandName;
        private String standard;
        private String codeType;
        private String model;
        private String unit;
        /**
         * The two ordering fields are plain strings; nothing here sorts anything, checks them
         * against field names, or requires one to be set when the other is.
         */
        private String orderBy;
        private String order;
        private String brandCertificatePic;
        private String oem;
        private String companyOwnCoding;
        private String targetMarket;
        /**
         * Held as text like the size fields below; no unit or numeric form is enforced, so a value
         * such as "1.5" must be parsed by whoever reads it, and a non-numeric value passes through
         * unchanged.
         */
        private String packedWeight;
        /**
         * Together with page below, kept as a string rather than a number: a value of "20" stays
         * the text "20", and a caller needing the number must parse it, where
         * Integer.parseInt("20") gives 20 but null or "abc" throw NumberFormatException.
         */
        private String pageSize;
        private String assortId;
        private String standardText;
        private String companyId;
        private String companyName;
        private String createUser;
        private String companyCode;
        private String productStatus;
        private String goodsDesc;
        /**
         * Like every other Begin and End field in these entities, this is free text; nothing
         * checks its format or that a begin value comes before its matching end value.
         */
        private String createTimeBegin;
        private String standardNum;
        private String yn;
        /**
         * length, width and height are independent strings with no shared unit and no check that
         * all three are set together.
         */
        private String length;
        private String width;
        private String height;
        private String phoneNumber;
        private String companyUrl;
        private String judgeGtin;
        private String createTime;
        private String dzCode;
        private String cityNo;
        private String provinceNo;
        private String map;
        private String encodeType;
        private String clientCode;
        private String accKind;
        private String updateUser;
        private String updateTime;
        /**
         * Declared as the List interface, so the concrete list type is whatever the setter
         * received; serializing this entity succeeds only if that list instance and its elements
         * are serializable, and an unmodifiable or shared list passed in keeps those traits here.
         */
        private List<String> goodsImgsList;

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
         * Returns the stored list itself, so adding or removing items through the result changes
         * this entity's list directly; it yields null, not an empty list, when nothing was set, so
         * callers iterating it must check first.
         */
        public List<String> getGoodsImgsList() {
            return goodsImgsList;
        }

        /**
         * Keeps the argument's reference without copying; a caller who later clears its own list
         * also clears the one held here.
         */
        public void setGoodsImgsList(List<String> goodsImgsList) {
            this.goodsImgsList = goodsImgsList;
        }

        /**
         * These fields sit after a block of methods, but their placement does not change their
         * behavior; they are ordinary instance fields that start null like those above.
         */
        private String reportNum;
        private String reportPic;
        /**
         * recordTime has its own Begin and End pair, as do createTime and updateTime; the three
         * pairs are separate fields and setting one never updates another.
         */
        private String recordTime;
        private String recordTimeBegin;
        private String recordTimeEnd;
        private String updateTimeBegin;
        private String updateTimeEnd;
        /**
         * Independent of extCommonInfoVo below despite the similar name: this one is a String and
         * the other is a nested object, and setting either leaves the other untouched.
         */
        private String extCommonInfoPo;
        /**
         * Holds at most one extension record and is null until set, so reading its fields through
         * getExtCommonInfoVo() needs a null check to avoid a NullPointerException.
         */
        private ExtCommonInfoVoEntity extCommonInfoVo;

        /**
         * Kept as a string like reportNum, so leading zeros in a value such as "007" are preserved
         * exactly as given, which a numeric field would drop.
         */
        private String sourceCodeNum;

        private String createTimeEnd;
        private String page;
        /**
         * Ordered list of attribute records; this class neither sorts it by the records' sortNo
         * nor removes duplicates, so order and repetition are exactly those of the list the caller
         * supplied.
         */
        private List<GoodsAttributeVosEntity> goodsAttributeVos;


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

        public void setRecordTimeEnd(String recordTimeEnd) {
            this.recordTimeEnd = recordTimeEnd;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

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

        /**
         * Returns the nested extension object by reference; changes made to the returned object
         * are changes to this entity's data.
         */
        public ExtCommonInfoVoEntity getExtCommonInfoVo() {
            return extCommonInfoVo;
        }

        /**
         * Accepts any instance or null; it does not copy this entity's id into the extension's
         * basicInfoId, so the two stay unrelated unless the caller matches them.
         */
        public void setExtCommonInfoVo(ExtCommonInfoVoEntity extCommonInfoVo) {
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
         * Returns the live list or null; the same sharing rules as for the image list apply here.
         */
        public List<GoodsAttributeVosEntity> getGoodsAttributeVos() {
            return goodsAttributeVos;
        }

        /**
         * Replaces the whole list reference in one step; no per-item check runs, and a list
         * containing null elements is kept as is.
         */
        public void setGoodsAttributeVos(List<GoodsAttributeVosEntity> goodsAttributeVos) {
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

        public void setCreateTimeBegin(String createTimeBegin) {
            this.createTimeBegin = createTimeBegin;
        }

        /**
         * Static nested class holding one extension record as strings only. It repeats several
         * outer field names (companyCode, yn, the time ranges, order and orderBy), but these are
         * separate fields: writing the outer entity's companyCode does not change this one, and
         * vice versa.
         */
        public static class ExtCommonInfoVoEntity implements Serializable {

            private String id;
            /**
             * Stored as given; nothing ties it to the id of the enclosing entity that holds this
             * object.
             */
            private String basicInfoId;
            private String manufacturerCode;
            private String companyCode;
            private String normId;
            private String standardName;
            private String oemCode;
            private String cusNormName;
            private String companyPositionCode;
            private String qualityCertificatePic;
            /**
             * productionDate, expirationDate and expirationDateUnit are three independent strings;
             * no date is derived or checked from the others, and no ordering between the two dates
             * is enforced.
             */
            private String productionDate;
            private String expirationDate;
            private String expirationDateUnit;
            private String orderCode;
            private String createTime;
            private String createUser;
            private String updateTime;
            private String updateUser;
            private String yn;
            private String createTimeBegin;
            private String createTimeEnd;
            private String updateTimeBegin;
            private String updateTimeEnd;
            /**
             * Ordering fields again as plain text, separate from the outer entity's order and
             * orderBy.
             */
            private String order;
            private String orderBy;

            public String getYn() {
                return yn;
            }

            public void setYn(String yn) {
                this.yn = yn;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBasicInfoId() {
                return basicInfoId;
            }

            public void setBasicInfoId(String basicInfoId) {
                this.basicInfoId = basicInfoId;
            }

            public String getUpdateTimeEnd() {
                return updateTimeEnd;
            }

            public void setUpdateTimeEnd(String updateTimeEnd) {
                this.updateTimeEnd = updateTimeEnd;
            }

            public String getExpirationDateUnit() {
                return expirationDateUnit;
            }

            public void setExpirationDateUnit(String expirationDateUnit) {
                this.expirationDateUnit = expirationDateUnit;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public String getProductionDate() {
                return productionDate;
            }

            public void setProductionDate(String productionDate) {
                this.productionDate = productionDate;
            }

            public String getCusNormName() {
                return cusNormName;
            }

            public void setCusNormName(String cusNormName) {
                this.cusNormName = cusNormName;
            }

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public String getCompanyPositionCode() {
                return companyPositionCode;
            }

            public void setCompanyPositionCode(String companyPositionCode) {
                this.companyPositionCode = companyPositionCode;
            }

            public String getStandardName() {
                return standardName;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }

            public String getCreateTimeEnd() {
                return createTimeEnd;
            }

            public void setCreateTimeEnd(String createTimeEnd) {
                this.createTimeEnd = createTimeEnd;
            }

            public String getOemCode() {
                return oemCode;
            }

            public void setOemCode(String oemCode) {
                this.oemCode = oemCode;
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

            public String getManufacturerCode() {
                return manufacturerCode;
            }

            public void setManufacturerCode(String manufacturerCode) {
                this.manufacturerCode = manufacturerCode;
            }

            public String getNormId() {
                return normId;
            }

            public void setNormId(String normId) {
                this.normId = normId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTimeBegin() {
                return updateTimeBegin;
            }

            public void setUpdateTimeBegin(String updateTimeBegin) {
                this.updateTimeBegin = updateTimeBegin;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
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

            public String getQualityCertificatePic() {
                return qualityCertificatePic;
            }

            public void setQualityCertificatePic(String qualityCertificatePic) {
                this.qualityCertificatePic = qualityCertificatePic;
            }
        }

        /**
         * Static nested class for one attribute record; instances sit in the outer entity's
         * goodsAttributeVos list but carry no back-reference to it, so one instance can be in
         * several lists at once and a change to it shows in all of them.
         */
        public static class GoodsAttributeVosEntity implements Serializable{

            private String id;
            private String attributeName;
            private String attrValue;
            /**
             * Set independently of the owning entity's id; adding this record to a list does not
             * fill it.
             */
            private String basicInfoId;
            private String order;
            private String orderBy;
            /**
             * yn and attributeStatus are unconstrained strings; no allowed set of values is
             * checked anywhere in this class.
             */
            private String yn;
            private String createTime;
            private String createTimeBegin;
            private String updateTimeBegin;
            /**
             * partsId and catogeryId are free strings with no lookup or validation; field and
             * accessor names match exactly, so renaming one without the other breaks any binding
             * done by bean property name.
             */
            private String partsId;
            private String catogeryId;
            private String createTimeEnd;
            private String updateTimeEnd;
            /**
             * Held as a string, so sorting by this value compares text unless it is parsed first:
             * as text "10" sorts before "9", while as numbers 9 comes before 10.
             */
            private String sortNo;
            private String createUser;
            private String identifier;
            private String updateUser;
            private String attributeStatus;
            private String updateTime;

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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public String getOrder() {
                return order;
            }

            /**
             * Like every setter in these four classes it returns void, so calls cannot be chained
             * builder-style and each value needs its own statement.
             */
            public void setOrder(String order) {
                this.order = order;
            }
        }
    }
}
