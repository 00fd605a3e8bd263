package com.kepler.jd.Listener;

/** Stand-in for JD Kepler's login callback. */
public interface LoginListener {
    void authSuccess(Object token);

    void authFailed(int errorCode);
}
