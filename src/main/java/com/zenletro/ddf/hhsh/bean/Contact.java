package com.zenletro.ddf.hhsh.bean;

/** A person or number from the phone: a call-log entry or a contact. */
public class Contact {
    private String firstName;
    private String mobile;
    private String date;
    /** Contacts only: the name's spelling in capital letters (pinyin for Chinese), which orders them. */
    private String sortKey;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }
}
