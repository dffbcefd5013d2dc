/*
 * Request for one system message's details, chosen by noticeId fixed at construction.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class SysInfoParams extends BaseParam {

    private int noticeId;

    public SysInfoParams(int noticeId) {
        this.noticeId = noticeId;
    }

    @Override
    public String getAES() {
        return null;
    }
}
