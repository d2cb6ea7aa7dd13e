/*
 * Typed getters and setters over the shared preferences handle, with one key constant per stored
 * value. Every accessor dereferences mSP directly, so AppPreference.init must run before any of
 * them; only clean tolerates a missing handle. String getters return an empty string and boolean
 * getters return false for keys never written.
 */
package com.talvimex.dealer.base.preference;

import android.content.SharedPreferences;

public class Preference extends AppPreference {

    /**
     * Key names inside the preferences file; renaming one leaves previously stored values under
     * the old key, unread.
     */
    private final static String TOKEN = "token";
    private final static String CODE = "code";
    private final static String STATE = "state";
    private final static String REJECT_REASON = "rejectreason";
    private final static String CODE_TIME = "codetime";
    private final static String IS_APPLIED_CODE = "appliedcode";
    private final static String IS_APPLIED_LETTER = "appliedletter";
    private final static String CITYINFO = "cityinfo";
    private final static String IS_LOGIN = "islogin";
    private final static String USERNAME = "username";
    private final static String ID = "id";
    private final static String SERVICE_STATES = "serviceStates";
    private final static String SERVICE_ENDTIME = "serviceEndtime";
    private final static String COMPANY_CATEGORY = "companyCategory";
    private final static String ACCOUNT_STATE = "accountState";
    private final static String COMPANY_STATE = "companyState";
    private final static String COMPANY_NAME = "companyName";
    private final static String ACCOUNT_NUMBER = "accountNumber";
    private final static String ADDRESS = "address";
    private final static String MOBILE = "mobile";
    private final static String CONTECTS = "contects";
    private final static String COMPANY_ID = "companyId";
    private static Preference INSTANCE;

    /**
     * Separate from AppPreference's own INSTANCE, so AppPreference.getInstance and this method
     * return different objects that share the same static mSP.
     */
    public static Preference getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Preference();
        }
        return INSTANCE;
    }

    /**
     * Removes every key in the file, not only those listed here, and applies asynchronously;
     * afterwards getters return their defaults, for example getIsLogin gives false. Returns
     * quietly when init never ran.
     */
    public void clean() {
        if (mSP == null) {
            return;
        }
        mSP.edit().clear().apply();
    }


    /**
     * Returns the empty default both when no token was stored and when an empty token was saved,
     * so the two cases read the same.
     */
    public String getToken() {
        return mSP.getString(TOKEN, "");
    }

    /**
     * commit blocks until the write to disk finishes; its boolean result is not checked here.
     */
    public void setToken(String token) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(TOKEN, token);
        editor.commit();
    }


    /**
     * Reads the value setCode stores; setCodeTime keeps a companion string under a separate key,
     * and nothing here links the two.
     */
    public String getCode() {
        return mSP.getString(CODE, "");
    }

    public void setState(String state) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(STATE, state);
        editor.commit();
    }


    public String getState() {
        return mSP.getString(STATE, "");
    }

    public void setRejectReason(String reason) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(REJECT_REASON, reason);
        editor.commit();
    }


    public String getRejectReason() {
        return mSP.getString(REJECT_REASON, "");
    }

    public void setCode(String code) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(CODE, code);
        editor.commit();
    }


    /**
     * Kept as a string, so its format is up to the caller and nothing here parses or compares it.
     */
    public String getCodeTime() {
        return mSP.getString(CODE_TIME, "");
    }

    public void setCodeTime(String codetime) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(CODE_TIME, codetime);
        editor.commit();
    }

    /**
     * false both before any write and after clean, so a first run and a cleared file look alike.
     */
    public boolean getIsAppliedCode() {
        return mSP.getBoolean(IS_APPLIED_CODE, false);
    }

    public void setIsAppliedCode(boolean bool) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putBoolean(IS_APPLIED_CODE, bool);
        editor.commit();
    }

    public boolean getIsAppliedLetter() {
        return mSP.getBoolean(IS_APPLIED_LETTER, false);
    }

    public void setIsAppliedLetter(boolean bool) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putBoolean(IS_APPLIED_LETTER, bool);
        editor.commit();
    }

    /**
     * Stored as a single string; any structure inside it is left to callers.
     */
    public String getCityinfo() {
        return mSP.getString(CITYINFO, "");
    }

    public void setCityinfo(String cityinfo) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(CITYINFO, cityinfo);
        editor.commit();
    }

    /**
     * Defaults to false, so a fresh file or one emptied by clean reads the same as an explicit
     * setIsLogin(false).
     */
    public boolean getIsLogin() {
        return mSP.getBoolean(IS_LOGIN, false);
    }

    public void setIsLogin(boolean bool) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putBoolean(IS_LOGIN, bool);
        editor.commit();
    }

    public String getUsername() {
        return mSP.getString(USERNAME, "");
    }

    public void setUsername(String username) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(USERNAME, username);
        editor.commit();
    }

    public String getId() {
        return mSP.getString(ID, "");
    }

    public void setId(String id) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(ID, id);
        editor.commit();
    }

    /**
     * Both service values are plain strings; the end time is not parsed here.
     */
    public String getServiceStates() {
        return mSP.getString(SERVICE_STATES, "");
    }

    public void setServiceStates(String serviceStates) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(SERVICE_STATES, serviceStates);
        editor.commit();
    }

    public String getServiceEndtime() {
        return mSP.getString(SERVICE_ENDTIME, "");
    }

    public void setServiceEndtime(String  serviceEndtime) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(SERVICE_ENDTIME, serviceEndtime);
        editor.commit();
    }

    public String getCompanyCategory() {
        return mSP.getString(COMPANY_CATEGORY, "");
    }

    public void setCompanyCategory(String companyCategory) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(COMPANY_CATEGORY, companyCategory);
        editor.commit();
    }

    public String getAccountState() {
        return mSP.getString(ACCOUNT_STATE, "");
    }

    public void setAccountState(String accountState) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(ACCOUNT_STATE, accountState);
        editor.commit();
    }

    public String getCompanyState() {
        return mSP.getString(COMPANY_STATE, "");
    }

    public void setCompanyState(String companyState) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(COMPANY_STATE, companyState);
        editor.commit();
    }

    /**
     * Name and id are independent keys; nothing here keeps them consistent with each other.
     */
    public String getCompanyName() {
        return mSP.getString(COMPANY_NAME, "");
    }

    public void setCompanyName(String companyName) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(COMPANY_NAME, companyName);
        editor.commit();
    }

    public String getAccountNumber() {
        return mSP.getString(ACCOUNT_NUMBER, "");
    }

    public void setAccountNumber(String accountNumber) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(ACCOUNT_NUMBER, accountNumber);
        editor.commit();
    }

    public String getAddress() {
        return mSP.getString(ADDRESS, "");
    }

    public void setAddress(String address) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(ADDRESS, address);
        editor.commit();
    }

    /**
     * Stored exactly as given, with no validation or formatting.
     */
    public String getMobile() {
        return mSP.getString(MOBILE, "");
    }

    public void setMobile(String mobile) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(MOBILE, mobile);
        editor.commit();
    }

    public String getContects() {
        return mSP.getString(CONTECTS, "");
    }

    public void setContects(String contects) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(CONTECTS, contects);
        editor.commit();
    }

    public String getCompanyId() {
        return mSP.getString(COMPANY_ID, "");
    }

    /**
     * Unlike the other setters, uses apply, which updates memory at once and writes to disk in the
     * background; getCompanyId called right after still sees the new value.
     */
    public void setCompanyId(String companyId) {
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString(COMPANY_ID, companyId);
        editor.apply();
    }
}
