package com.zenletro.ddf.hhsh.utils;

/** A message on the EventBus; its what is one of EventWhatId's. */
public class EventBusUtil {
    private final int msgWhat;

    public EventBusUtil(int msgWhat) {
        this.msgWhat = msgWhat;
    }

    public int getMsgWhat() {
        return msgWhat;
    }
}
