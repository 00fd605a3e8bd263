package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** The notices of the home marquee. */
public class NtBean {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
