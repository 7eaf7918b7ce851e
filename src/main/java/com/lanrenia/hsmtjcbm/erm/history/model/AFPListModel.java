/*
 * Holds one list row as five string values (user id, name, content counting, diamond and ref phone
 * number), each read and written through a plain getter and setter with no further logic.
 */
package com.lanrenia.hsmtjcbm.erm.history.model;

public class AFPListModel extends androidx.databinding.BaseObservable {


    private String userId;
    private String name;
    /**
     * Counts are stored as strings, so any arithmetic on them needs parsing by the caller first.
     */
    private String contentCounting;
    private String diamond;
    private String refPhoneNumber;


    public String getContentCounting() {
        return contentCounting;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getName() {
        return name;
    }

    public String getRefPhoneNumber() {
        return refPhoneNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentCounting(String contentCounting) {
        this.contentCounting = contentCounting;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefPhoneNumber(String refPhoneNumber) {
        this.refPhoneNumber = refPhoneNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
