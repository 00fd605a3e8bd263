package com.kepler.jd.sdk.bean;

/** Stand-in for JD Kepler's extra parameters of a page it opens (none are set here). */
public class KeplerAttachParameter {
}
