/*
 * Holds two Strings with plain accessors; the time value is text, so nothing here parses or
 * range-checks it, and both fields read null until set.
 */
package com.sz.taizhou.sj.bean;

public class PushMessageBaseBean {
    // 时间戳
    private String currentTimeMillis ;
    private String content ;

    public String getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(String currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
