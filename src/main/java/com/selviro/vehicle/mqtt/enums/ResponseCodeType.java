/*
 * Int result codes for responses, held as compile-time constants: 200 signals success and 500 to
 * 503 signal the failure kinds described on each constant.
 */
package com.selviro.vehicle.mqtt.enums;

public class ResponseCodeType {
    /**
     * 获取数据成功
     */
    public static final int RESPONSE_CODE_TYPE_200=200;
    /**
     * 服务器内部错误无权限或失败
     */
    public static final int RESPONSE_CODE_TYPE_500=500;
    /**
     * 获取数据失败,该数据不存在
     */
    public static final int RESPONSE_CODE_TYPE_501=501;
    /**
     * 参数校验异常导致访问拒绝
     */
    public static final int RESPONSE_CODE_TYPE_502=502;
    /**
     * redis存储异常错误
     */
    public static final int RESPONSE_CODE_TYPE_503=503;
}
