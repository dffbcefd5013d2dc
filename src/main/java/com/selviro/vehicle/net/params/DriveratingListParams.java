/*
 * Paging parameters for the driving rating list; getAES gives null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class DriveratingListParams extends BaseParam {

    /**
     * Both fields are public, so a caller can step pageNum and reuse the object.
     */
    public int pageNum;
    public int pageSize;

    public DriveratingListParams(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public String getAES() {
        return null;
    }
}
