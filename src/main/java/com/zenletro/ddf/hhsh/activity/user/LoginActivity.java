package com.zenletro.ddf.hhsh.activity.user;

/** Sign-in, opened from quick login's other-login link: HctActivity's phone-and-code sign-in. */
public class LoginActivity extends HctActivity {
}
