package com.zenletro.ddf.hhsh.bean;

/** The answer of a registration or code sign-in: the signed-in user with the new session's token. */
public class RegBean extends UserInfoBean {
}
