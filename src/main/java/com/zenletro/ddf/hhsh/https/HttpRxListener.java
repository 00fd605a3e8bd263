package com.zenletro.ddf.hhsh.https;

/**
 * Receives the answer of one server call on the main thread: the parsed bean when isSuccess is
 * true, else the error's message. requestCode is the code the caller passed to createRtRx.
 */
public interface HttpRxListener<T> {
    void httpResponse(T data, boolean isSuccess, int requestCode);
}
