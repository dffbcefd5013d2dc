/*
 * Holds one noticeId string, null until setNoticeId is called, with a matching getter; getAES
 * returns null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class GetSysInfoListParams extends BaseParam {

    private String noticeId;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    @Override
    public String getAES() {
        return null;
    }
}
