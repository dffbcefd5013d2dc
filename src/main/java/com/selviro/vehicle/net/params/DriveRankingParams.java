/*
 * Paging parameters where pageSize stays 50 and the constructor replaces the default pageNum of 1.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class DriveRankingParams extends BaseParam {

    public int pageNum          = 1;
    public int pageSize         = 50;

    public DriveRankingParams(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns null here.
     */
    @Override
    public String getAES() {
        return null;
    }
}
