package com.sz.taizhou.sj.bean;

/**
 * The push_msg_data extra of a vendor push tap.
 */
public class PushMsgDataBean {
    private String messageType;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
