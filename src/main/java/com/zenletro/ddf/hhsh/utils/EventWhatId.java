package com.zenletro.ddf.hhsh.utils;

/** What an EventBusUtil message says. */
public class EventWhatId {
    /** The dialer's number was cleared: the phone tab shows its tabs again. */
    public static final int HIDECALL = 1;
    /** A number is being dialled: the phone tab hides its tabs. */
    public static final int SHOWCALL = 2;
}
