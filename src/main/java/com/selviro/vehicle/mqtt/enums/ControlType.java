/*
 * Int control-type codes held as compile-time constants, so UpDeviceControParser can use them
 * directly as switch case labels when it walks the entries of a control report.
 */
package com.selviro.vehicle.mqtt.enums;

/**
 * The codes fall in blocks of tens: 10s, 20s, 40s, 50s and 60s. There is no constant for 62, so an
 * entry of type 62 matches no case in the parser's switch and changes nothing.
 */
public class ControlType {
    /**
     * 交互光源开关，设备默认开
     */
    public static final int CONTROL_TYPE_10 = 10;
    /**
     * 交互光源模式:常亮 默认常开
     */
    public static final int CONTROL_TYPE_11 = 11;
    /**
     * 20 and 21 have no description here. UpDeviceControParser copies their control values into
     * the bean's aroma power and aroma status fields, just as it copies 10 and 11 into light power
     * and light model.
     */
    public static final int CONTROL_TYPE_20 = 20;
    public static final int CONTROL_TYPE_21 = 21;
    /**
     * 脚踏开关
     */
    public static final int CONTROL_TYPE_22 = 22;
    /**
     * 喷水开关
     */
    public static final int CONTROL_TYPE_23 = 23;
    /**
     * 车头升降玩法
     */
    public static final int CONTROL_TYPE_24 = 24;
    /**
     * 气门嘴弹出，单击插值播放bool
     */
    public static final int CONTROL_TYPE_25 = 25;
    /**
     * 车轮疾驰定速自驾游
     */
    public static final int CONTROL_TYPE_40 = 40;
    /**
     * 恒速巡航定速自驾游
     */
    public static final int CONTROL_TYPE_41 = 41;
    /**
     * 车灯变光定速自驾游
     */
    public static final int CONTROL_TYPE_42 = 42;
    /**
     * 定速自驾固定配置
     */
    public static final int CONTROL_TYPE_43 = 43;
    /**
     * 发送设备led快速闪烁警示
     */
    public static final int CONTROL_TYPE_50 = 50;
    /**
     * 开启/关闭发动机音效的灯效
     */
    public static final int CONTROL_TYPE_51 = 51;
    /**
     * 开启/关闭风扇的灯效
     */
    public static final int CONTROL_TYPE_52 = 52;
    /**
     * 开启/关闭气门嘴的灯效
     */
    public static final int CONTROL_TYPE_53 = 53;
    /**
     * 炫酷彩灯设置
     */
    public static final int CONTROL_TYPE_54 = 54;
    /**
     * 喷水闪光控制
     */
    public static final int CONTROL_TYPE_55 = 55;
    /**
     * 开启/关闭车灯氛围功能
     */
    public static final int CONTROL_TYPE_56 = 56;
    /**
     * 交互声音播放控制
     */
    public static final int CONTROL_TYPE_60 = 60;
    /**
     * 开启/关闭交互声音播放
     */
    public static final int CONTROL_TYPE_61 = 61;
    /**
     * 交互声音设置监听按钮
     */
    public static final int CONTROL_TYPE_63 = 63;
}
