package com.ali.auth.third.core.model;

/** Stand-in for Alibaba's sign-in session: the local session the login stand-in reports. */
public class Session {
    public String nick;
    public String avatarUrl;
    public String openId;
}
