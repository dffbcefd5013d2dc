package com.selviro.vehicle.net.dto;

import java.io.Serializable;

/**
 * One system message in the list; noticeId opens its details.
 */
public class SysInfoListBean implements Serializable {
    private int    noticeId;
    private String noticeTitle;

    public int getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }
}
