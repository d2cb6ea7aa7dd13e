package com.talvimex.dealer.bean;

/**
 * Data of the checkCode reply. In any-codes mode it carries the scanned code and its id; in range
 * mode the start (id, partsCode, batch), the count so far (sum) and the end (secondId, lastCode).
 */
public class CheckCodeBean {

    private int id;
    private int partsCodeId;
    private String partsCode;
    private String batch;
    private int sum;
    private String lastCode;
    private int secondId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPartsCodeId() {
        return partsCodeId;
    }

    public String getPartsCode() {
        return partsCode;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getLastCode() {
        return lastCode;
    }

    public void setLastCode(String lastCode) {
        this.lastCode = lastCode;
    }

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }
}
