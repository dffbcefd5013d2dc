/*
 * Read-only system message as received: its title, body, time of creation and creator, all kept as
 * text.
 */
package com.selviro.vehicle.net.dto;

import java.io.Serializable;

/**
 * One system message with its text.
 */
public class SysInfoDetailsBean implements Serializable {
    private String noticeTitle;
    private String noticeContent;
    /**
     * createTime is a String, kept as sent; nothing here parses it.
     */
    private String createTime;
    private String createBy;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateBy() {
        return createBy;
    }
}
