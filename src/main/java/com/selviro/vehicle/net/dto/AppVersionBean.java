package com.selviro.vehicle.net.dto;

/**
 * Two version fields sit side by side: version is text and code is an int.
 */
public class AppVersionBean {

    public String version; // 版本编号
    public String name; // 版本名称
    public int code; // 版本编号
    public String createTime; // 创建时间
    /**
     * An unassigned os reads 0, which matches neither listed platform.
     */
    public int os; // 平台：1 Android，2 IOS
    public int type; // 版本类型：1 正式版，2测试版
    public int compel; // 升级方式：可选更新或强制更新
    public String releasenote; // 升级说明
    public String url; // app下载地址

}
