/*
 * Paging parameters where pageSize stays 10 and the constructor replaces the default pageNum of 1;
 * getAES returns null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class MyRankingParams extends BaseParam {

    public int pageNum   = 1;
    public int pageSize = 10;

    public MyRankingParams(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String getAES() {
        return null;
    }
}
