/*
 * A request parameter type with no fields; getAES returns null.
 */
package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

public class AdviceParams extends BaseParam {

    @Override
    public String getAES() {
        return null;
    }
}
