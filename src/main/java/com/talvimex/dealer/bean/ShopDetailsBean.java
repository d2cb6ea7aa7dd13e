/*
 * Models one detail record as a tree of serializable value objects: an outer bean holding a single
 * DataEntity, which in turn holds a list of GoodsAttributeVosEntity records, a list of image
 * strings and one ExtCommonInfoVoEntity. Every scalar value is kept as a String, including those
 * whose names suggest numbers, sizes or times, so any parsing or comparison is left to the caller.
 * The types carry no logic beyond plain accessors and a single toString. Setters replace the
 * stored reference without checks or copies, and getters hand that same reference back. No call
 * order is required, and any value that has not been set reads as null.
 */
package com.talvimex.dealer.bean;

import com.kotlin.base.data.protocol.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps exactly one DataEntity on top of whatever BaseBean supplies. Java serialization of this
 * object also writes the nested entities. That works only because each nested class below
 * implements Serializable; adding a field of a non-serializable type makes writing the object fail
 * with NotSerializableException.
 */
public class ShopDetailsBean extends BaseBean implements Serializable{
	/**
	 * Starts as null and stays null until setData is called. Code that reads getData().getXxx()
	 * must handle that case or it will throw NullPointerException.
	 */
	private DataEntity data;

	/**
	 * Stores the given reference as-is, so later changes made to that DataEntity through another
	 * reference show up here as well. Passing null clears the payload.
	 */
	public void setData(DataEntity data) {
		this.data = data;
	}

	/**
	 * Returns the stored instance itself, not a copy. Callers that change fields on it change this
	 * bean's contents.
	 */
	public DataEntity getData() {
		return data;
	}

    /**
     * Only the data field is printed; nothing from BaseBean appears in the output.
     */
    @Override
    public String toString() {
        // DataEntity does not override toString, so the nested part prints as the default
        // class-name-and-hash form rather than its field values. With no data set, the result is
        // exactly ShopDetailsBean{data=null}.
        return "ShopDetailsBean{" +
                "data=" + data +
                '}';
    }

    /**
     * One named attribute row attached to a DataEntity through its goodsAttributeVos list. The row
     * is held as plain strings with matching getters and setters. Because it is a static nested
     * class, it can be created and serialized without an enclosing ShopDetailsBean.
     */
    public static class GoodsAttributeVosEntity implements Serializable{
		/**
		 * The Begin/End pairs in this class are two independent strings. Nothing here checks that
		 * they are both present, that either one parses, or that the Begin value comes before the
		 * End value.
		 */
		private String updateTimeEnd;
		/**
		 * The name is spelled catogeryId, and the accessors use the same spelling. Default Java
		 * serialization matches fields by name, so renaming this field means data written under
		 * the old name no longer fills it.
		 */
		private String catogeryId;
		private String identifier;
		private String basicInfoId;
		private String createTimeEnd;
		private String partsId;
		private String orderBy;
		private String updateUser;
		private String updateTime;
		/**
		 * Kept as text, so ordering rows by this value as strings would put "10" before "9". Parse
		 * it to a number first if numeric order matters.
		 */
		private String sortNo;
		private String attributeStatus;
		private String createTime;
		private String yn;
		private String updateTimeBegin;
		private String attributeName;
		private String createUser;
		private String createTimeBegin;
		private String id;
		/**
		 * Holds the value that belongs with attributeName in the same row. Either one can be null
		 * or empty independently, because the setters accept anything.
		 */
		private String attrValue;
		private String order;

		/**
		 * This setter and all the others in this class assign the argument directly, with no
		 * trimming, validation or null check. A later call simply overwrites the earlier value.
		 */
		public void setUpdateTimeEnd(String updateTimeEnd) {
			this.updateTimeEnd = updateTimeEnd;
		}

		public String getUpdateTimeEnd() {
			return updateTimeEnd;
		}

		public void setCatogeryId(String catogeryId) {
			this.catogeryId = catogeryId;
		}

		public String getCatogeryId() {
			return catogeryId;
		}

		public void setIdentifier(String identifier) {
			this.identifier = identifier;
		}

		public String getIdentifier() {
			return identifier;
		}

		public void setBasicInfoId(String basicInfoId) {
			this.basicInfoId = basicInfoId;
		}

		public String getBasicInfoId() {
			return basicInfoId;
		}

		public void setCreateTimeEnd(String createTimeEnd) {
			this.createTimeEnd = createTimeEnd;
		}

		public String getCreateTimeEnd() {
			return createTimeEnd;
		}

		public void setPartsId(String partsId) {
			this.partsId = partsId;
		}

		public String getPartsId() {
			return partsId;
		}

		public void setOrderBy(String orderBy) {
			this.orderBy = orderBy;
		}

		public String getOrderBy() {
			return orderBy;
		}

		public void setUpdateUser(String updateUser) {
			this.updateUser = updateUser;
		}

		public String getUpdateUser() {
			return updateUser;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setSortNo(String sortNo) {
			this.sortNo = sortNo;
		}

		public String getSortNo() {
			return sortNo;
		}

		public void setAttributeStatus(String attributeStatus) {
			this.attributeStatus = attributeStatus;
		}

		public String getAttributeStatus() {
			return attributeStatus;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setYn(String yn) {
			this.yn = yn;
		}

		public String getYn() {
			return yn;
		}

		public void setUpdateTimeBegin(String updateTimeBegin) {
			this.updateTimeBegin = updateTimeBegin;
		}

		public String getUpdateTimeBegin() {
			return updateTimeBegin;
		}

		public void setAttributeName(String attributeName) {
			this.attributeName = attributeName;
		}

		public String getAttributeName() {
			return attributeName;
		}

		public void setCreateUser(String createUser) {
			this.createUser = createUser;
		}

		public String getCreateUser() {
			return createUser;
		}

		public void setCreateTimeBegin(String createTimeBegin) {
			this.createTimeBegin = createTimeBegin;
		}

		public String getCreateTimeBegin() {
			return createTimeBegin;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

		public void setAttrValue(String attrValue) {
			this.attrValue = attrValue;
		}

		public String getAttrValue() {
			return attrValue;
		}

		public void setOrder(String order) {
			this.order = order;
		}

		public String getOrder() {
			return order;
		}

	}

	/**
	 * The main payload reached through ShopDetailsBean.getData. It mixes descriptive values,
	 * company and location codes, paging and range values, a list of attribute rows, a list of
	 * image entries and one nested ExtCommonInfoVoEntity. The accessors are grouped in no
	 * particular order, and each one reads or writes only its own field.
	 */
	public static class DataEntity implements Serializable{
		private String accKind;
		private String updateTimeEnd;
		private String companyCode;
		private String dzCode;
		/**
		 * Stored as text like page, so arithmetic such as computing an offset needs parsing first.
		 * For example, page "3" with pageSize "20" only becomes offset 40 after both are converted
		 * to integers.
		 */
		private String pageSize;
		private String recordTimeEnd;
		private String format;
		/**
		 * The list reference is kept exactly as given, and it may be null or empty. For Java
		 * serialization to succeed, the concrete list passed in must itself be serializable, as
		 * ArrayList is; the declared List type does not guarantee that.
		 */
		private List<GoodsAttributeVosEntity> goodsAttributeVos;
		private String updateTimeBegin;
		/**
		 * Height, width, length and packedWeight are all free text with no unit attached here. Any
		 * numeric use has to parse them and deal with null, empty or non-numeric values.
		 */
		private String height;
		private String productStatus;
		private String companyName;
		private String map;
		private String updateUser;
		private String manageAddress;
		private String createUser;
		private String goodsDesc;
		private String realGoodsName;
		/**
		 * A single nested entity, unlike the list fields above. It is null until set, so reading
		 * its values directly through getExtCommonInfoVo() throws when it is absent.
		 */
		private ExtCommonInfoVoEntity extCommonInfoVo;
		private String provinceNo;
		private String recordTime;
		private String id;
		private String order;
		private String orderBy;
		private String standardNum;
		private String goodsName;
		private String gtinCode;
		private String yn;
		private String packedWeight;
		private String cityNo;
		private String judgeGtin;
		private String page;
		private String brandName;
		private String updateTime;
		private String codeType;
		private String encodeType;
		private String companyId;
		private String targetMarket;
		private String model;
		private String createTime;
		private String width;
		private String unit;
		private String recordTimeBegin;
		private String createTimeBegin;
		/**
		 * Holds image entries as plain strings in list order, with no check on their format. The
		 * same serializable-list requirement as goodsAttributeVos applies.
		 */
		private List<String>goodsImgsList;
		private String assortId;
		private String brandCertificatePic;
		private String clientCode;
		private String companyOwnCoding;
		private String companyUrl;
		private String createTimeEnd;
		private String encode;
		/**
		 * Typed as a String, while extCommonInfoVo next to it is a full ExtCommonInfoVoEntity.
		 * Setting one does not affect the other.
		 */
		private String extCommonInfoPo;
		private String length;
		private String oem;
		private String phoneNumber;
		private String reportNum;
		private String reportPic;
		private String sourceCodeNum;
		private String standard;
		private String standardText;

		/**
		 * This getter and the two setter/getter pairs after it are written getter-first, unlike
		 * the rest of the class. They behave the same way: a direct read and a direct overwrite.
		 */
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
		 * Returns the live list, so adding or removing entries through the result changes this
		 * entity's contents.
		 */
		public List<String> getGoodsImgsList() {
			return goodsImgsList;
		}

		/**
		 * No defensive copy is made, so the caller and this entity share one list after the call.
		 */
		public void setGoodsImgsList(List<String> goodsImgsList) {
			this.goodsImgsList = goodsImgsList;
		}

		public void setAccKind(String accKind) {
			this.accKind = accKind;
		}

		public String getAccKind() {
			return accKind;
		}

		public void setUpdateTimeEnd(String updateTimeEnd) {
			this.updateTimeEnd = updateTimeEnd;
		}

		public String getUpdateTimeEnd() {
			return updateTimeEnd;
		}

		public void setCompanyCode(String companyCode) {
			this.companyCode = companyCode;
		}

		public String getCompanyCode() {
			return companyCode;
		}

		public void setDzCode(String dzCode) {
			this.dzCode = dzCode;
		}

		public String getDzCode() {
			return dzCode;
		}

		public void setRecordTimeEnd(String recordTimeEnd) {
			this.recordTimeEnd = recordTimeEnd;
		}

		public String getRecordTimeEnd() {
			return recordTimeEnd;
		}

		public void setFormat(String format) {
			this.format = format;
		}

		public String getFormat() {
			return format;
		}

		/**
		 * Replaces the whole list. The rows are not merged with any earlier list, and passing null
		 * drops the previous rows entirely.
		 */
		public void setGoodsAttributeVos(List<GoodsAttributeVosEntity> goodsAttributeVos) {
			this.goodsAttributeVos = goodsAttributeVos;
		}

		/**
		 * Returns the stored list itself, so sorting or editing it in place changes what later
		 * readers of this entity see.
		 */
		public List<GoodsAttributeVosEntity> getGoodsAttributeVos() {
			return goodsAttributeVos;
		}

		public void setUpdateTimeBegin(String updateTimeBegin) {
			this.updateTimeBegin = updateTimeBegin;
		}

		public String getUpdateTimeBegin() {
			return updateTimeBegin;
		}

		public void setHeight(String height) {
			this.height = height;
		}

		public String getHeight() {
			return height;
		}

		public void setProductStatus(String productStatus) {
			this.productStatus = productStatus;
		}

		public String getProductStatus() {
			return productStatus;
		}

		public void setMap(String map) {
			this.map = map;
		}

		public String getMap() {
			return map;
		}

		public void setUpdateUser(String updateUser) {
			this.updateUser = updateUser;
		}

		public String getUpdateUser() {
			return updateUser;
		}

		public void setManageAddress(String manageAddress) {
			this.manageAddress = manageAddress;
		}

		public String getManageAddress() {
			return manageAddress;
		}

		public void setCreateUser(String createUser) {
			this.createUser = createUser;
		}

		public String getCreateUser() {
			return createUser;
		}

		public void setGoodsDesc(String goodsDesc) {
			this.goodsDesc = goodsDesc;
		}

		public String getGoodsDesc() {
			return goodsDesc;
		}

		public void setRealGoodsName(String realGoodsName) {
			this.realGoodsName = realGoodsName;
		}

		public String getRealGoodsName() {
			return realGoodsName;
		}

		/**
		 * Shares the given instance rather than copying it. Two DataEntity objects set with the
		 * same extCommonInfoVo see each other's changes to it.
		 */
		public void setExtCommonInfoVo(ExtCommonInfoVoEntity extCommonInfoVo) {
			this.extCommonInfoVo = extCommonInfoVo;
		}

		public ExtCommonInfoVoEntity getExtCommonInfoVo() {
			return extCommonInfoVo;
		}

		public void setProvinceNo(String provinceNo) {
			this.provinceNo = provinceNo;
		}

		public String getProvinceNo() {
			return provinceNo;
		}

		public void setRecordTime(String recordTime) {
			this.recordTime = recordTime;
		}

		public String getRecordTime() {
			return recordTime;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

		public void setOrder(String order) {
			this.order = order;
		}

		public String getOrder() {
			return order;
		}

		public void setOrderBy(String orderBy) {
			this.orderBy = orderBy;
		}

		public String getOrderBy() {
			return orderBy;
		}

		public void setStandardNum(String standardNum) {
			this.standardNum = standardNum;
		}

		public String getStandardNum() {
			return standardNum;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGtinCode(String gtinCode) {
			this.gtinCode = gtinCode;
		}

		public String getGtinCode() {
			return gtinCode;
		}

		public void setYn(String yn) {
			this.yn = yn;
		}

		public String getYn() {
			return yn;
		}

		public void setPackedWeight(String packedWeight) {
			this.packedWeight = packedWeight;
		}

		public String getPackedWeight() {
			return packedWeight;
		}

		public void setCityNo(String cityNo) {
			this.cityNo = cityNo;
		}

		public String getCityNo() {
			return cityNo;
		}

		public void setJudgeGtin(String judgeGtin) {
			this.judgeGtin = judgeGtin;
		}

		public String getJudgeGtin() {
			return judgeGtin;
		}

		public void setPage(String page) {
			this.page = page;
		}

		public String getPage() {
			return page;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public String getBrandName() {
			return brandName;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setCodeType(String codeType) {
			this.codeType = codeType;
		}

		public String getCodeType() {
			return codeType;
		}

		public void setEncodeType(String encodeType) {
			this.encodeType = encodeType;
		}

		public String getEncodeType() {
			return encodeType;
		}

		public void setCompanyId(String companyId) {
			this.companyId = companyId;
		}

		public String getCompanyId() {
			return companyId;
		}

		public void setTargetMarket(String targetMarket) {
			this.targetMarket = targetMarket;
		}

		public String getTargetMarket() {
			return targetMarket;
		}

		public void setModel(String model) {
			this.model = model;
		}

		public String getModel() {
			return model;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setWidth(String width) {
			this.width = width;
		}

		public String getWidth() {
			return width;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public String getUnit() {
			return unit;
		}

		public void setRecordTimeBegin(String recordTimeBegin) {
			this.recordTimeBegin = recordTimeBegin;
		}

		public String getRecordTimeBegin() {
			return recordTimeBegin;
		}

		public void setCreateTimeBegin(String createTimeBegin) {
			this.createTimeBegin = createTimeBegin;
		}

		public String getCreateTimeBegin() {
			return createTimeBegin;
		}

		public void setAssortId(String assortId) {
			this.assortId = assortId;
		}

		public String getAssortId() {
			return assortId;
		}

		public void setBrandCertificatePic(String brandCertificatePic) {
			this.brandCertificatePic = brandCertificatePic;
		}

		public String getBrandCertificatePic() {
			return brandCertificatePic;
		}

		public void setClientCode(String clientCode) {
			this.clientCode = clientCode;
		}

		public String getClientCode() {
			return clientCode;
		}

		public void setCompanyOwnCoding(String companyOwnCoding) {
			this.companyOwnCoding = companyOwnCoding;
		}

		public String getCompanyOwnCoding() {
			return companyOwnCoding;
		}

		public void setCompanyUrl(String companyUrl) {
			this.companyUrl = companyUrl;
		}

		public String getCompanyUrl() {
			return companyUrl;
		}

		public void setCreateTimeEnd(String createTimeEnd) {
			this.createTimeEnd = createTimeEnd;
		}

		public String getCreateTimeEnd() {
			return createTimeEnd;
		}

		public void setEncode(String encode) {
			this.encode = encode;
		}

		public String getEncode() {
			return encode;
		}

		/**
		 * Takes a String only. Passing an ExtCommonInfoVoEntity must go through setExtCommonInfoVo
		 * instead.
		 */
		public void setExtCommonInfoPo(String extCommonInfoPo) {
			this.extCommonInfoPo = extCommonInfoPo;
		}

		public String getExtCommonInfoPo() {
			return extCommonInfoPo;
		}

		public void setLength(String length) {
			this.length = length;
		}

		public String getLength() {
			return length;
		}

		public void setOem(String oem) {
			this.oem = oem;
		}

		public String getOem() {
			return oem;
		}

		public void setPhoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
		}

		public String getPhoneNumber() {
			return phoneNumber;
		}

		public void setReportNum(String reportNum) {
			this.reportNum = reportNum;
		}

		public String getReportNum() {
			return reportNum;
		}

		public void setReportPic(String reportPic) {
			this.reportPic = reportPic;
		}

		public String getReportPic() {
			return reportPic;
		}

		public void setSourceCodeNum(String sourceCodeNum) {
			this.sourceCodeNum = sourceCodeNum;
		}

		public String getSourceCodeNum() {
			return sourceCodeNum;
		}

		public void setStandard(String standard) {
			this.standard = standard;
		}

		public String getStandard() {
			return standard;
		}

		public void setStandardText(String standardText) {
			this.standardText = standardText;
		}

		public String getStandardText() {
			return standardText;
		}

	}

	/**
	 * Extra detail values for a DataEntity, reached through getExtCommonInfoVo, held as strings
	 * with matching accessors. Like the other nested classes, it is static and Serializable, so it
	 * can be built, stored and serialized on its own.
	 */
	public static class ExtCommonInfoVoEntity implements Serializable{
		private String updateTimeEnd;
		private String companyCode;
		private String companyPositionCode;
		/**
		 * Paired with expirationDate as two separate strings. Any calculation combining them, such
		 * as turning "12" with a unit into an actual end date, has to parse both values and handle
		 * either one being null.
		 */
		private String expirationDateUnit;
		private String id;
		private String orderBy;
		private String updateUser;
		/**
		 * Stored as text with no format enforced here. Comparing two such values as strings gives
		 * date order only if both use the same fixed-width pattern.
		 */
		private String productionDate;
		private String cusNormName;
		private String manufacturerCode;
		private String qualityCertificatePic;
		private String normId;
		private String createTime;
		private String createTimeEnd;
		private String yn;
		private String updateTimeBegin;
		private String orderCode;
		private String standardName;
		private String basicInfoId;
		private String expirationDate;
		private String createUser;
		private String createTimeBegin;
		private String order;
		private String oemCode;
		private String updateTime;

		/**
		 * Like the two getter/setter pairs that open DataEntity, these are written getter-first;
		 * they behave the same as every other accessor.
		 */
		public String getOemCode() {
			return oemCode;
		}

		public void setOemCode(String oemCode) {
			this.oemCode = oemCode;
		}

		public void setUpdateTimeEnd(String updateTimeEnd) {
			this.updateTimeEnd = updateTimeEnd;
		}

		public String getUpdateTimeEnd() {
			return updateTimeEnd;
		}

		public void setExpirationDateUnit(String expirationDateUnit) {
			this.expirationDateUnit = expirationDateUnit;
		}

		public String getExpirationDateUnit() {
			return expirationDateUnit;
		}

		public void setOrderBy(String orderBy) {
			this.orderBy = orderBy;
		}

		public String getOrderBy() {
			return orderBy;
		}

		public void setProductionDate(String productionDate) {
			this.productionDate = productionDate;
		}

		public String getProductionDate() {
			return productionDate;
		}

		public void setCusNormName(String cusNormName) {
			this.cusNormName = cusNormName;
		}

		public String getCusNormName() {
			return cusNormName;
		}

		public void setYn(String yn) {
			this.yn = yn;
		}

		public String getYn() {
			return yn;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

		public void setOrder(String order) {
			this.order = order;
		}

		public String getOrder() {
			return order;
		}

		public void setExpirationDate(String expirationDate) {
			this.expirationDate = expirationDate;
		}

		public String getExpirationDate() {
			return expirationDate;
		}

		public void setCompanyCode(String companyCode) {
			this.companyCode = companyCode;
		}

		public String getCompanyCode() {
			return companyCode;
		}

		public void setCompanyPositionCode(String companyPositionCode) {
			this.companyPositionCode = companyPositionCode;
		}

		public String getCompanyPositionCode() {
			return companyPositionCode;
		}

		public void setStandardName(String standardName) {
			this.standardName = standardName;
		}

		public String getStandardName() {
			return standardName;
		}

		public void setBasicInfoId(String basicInfoId) {
			this.basicInfoId = basicInfoId;
		}

		public String getBasicInfoId() {
			return basicInfoId;
		}

		public void setCreateTimeEnd(String createTimeEnd) {
			this.createTimeEnd = createTimeEnd;
		}

		public String getCreateTimeEnd() {
			return createTimeEnd;
		}

		public void setUpdateUser(String updateUser) {
			this.updateUser = updateUser;
		}

		public String getUpdateUser() {
			return updateUser;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setManufacturerCode(String manufacturerCode) {
			this.manufacturerCode = manufacturerCode;
		}

		public String getManufacturerCode() {
			return manufacturerCode;
		}

		public void setNormId(String normId) {
			this.normId = normId;
		}

		public String getNormId() {
			return normId;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setUpdateTimeBegin(String updateTimeBegin) {
			this.updateTimeBegin = updateTimeBegin;
		}

		public String getUpdateTimeBegin() {
			return updateTimeBegin;
		}

		public void setOrderCode(String orderCode) {
			this.orderCode = orderCode;
		}

		public String getOrderCode() {
			return orderCode;
		}

		public void setCreateUser(String createUser) {
			this.createUser = createUser;
		}

		public String getCreateUser() {
			return createUser;
		}

		public void setCreateTimeBegin(String createTimeBegin) {
			this.createTimeBegin = createTimeBegin;
		}

		public String getCreateTimeBegin() {
			return createTimeBegin;
		}

		/**
		 * The last accessor pair in the file, and like all the others it has no side effects. The
		 * stored string is not checked or transformed in any way.
		 */
		public void setQualityCertificatePic(String qualityCertificatePic) {
			this.qualityCertificatePic = qualityCertificatePic;
		}

		public String getQualityCertificatePic() {
			return qualityCertificatePic;
		}

	}
}
