package com.ali.auth.third.core.model;

/** Stand-in for Alibaba's sign-in session: the type of the app's session field. */
public class Session {
}
