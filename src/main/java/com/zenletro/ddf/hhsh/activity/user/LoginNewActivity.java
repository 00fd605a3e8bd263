package com.zenletro.ddf.hhsh.activity.user;

/** Sign-in, opened when the session has ended and from the account screen: HctActivity's. */
public class LoginNewActivity extends HctActivity {
}
