package com.zenletro.ddf.hhsh.base;

/** The sign-in and account screens: a BaseActivity, so its loading dialog is theirs too. */
public abstract class BaseActivity2 extends BaseActivity {
}
