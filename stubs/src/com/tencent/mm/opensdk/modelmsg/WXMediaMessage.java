package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat SDK's shared message: a web page with a title and a description. */
public class WXMediaMessage {
    public final WXWebpageObject mediaObject;
    public String title;
    public String description;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
