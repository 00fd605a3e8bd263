package com.kepler.jd.sdk.exception;

/** Stand-in for the exception JD Kepler declares when it opens a page. */
public class KeplerBufferOverflowException extends Exception {
}
