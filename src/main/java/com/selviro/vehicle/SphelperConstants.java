package com.selviro.vehicle;

/**
 * sp 缓存key常量
 */
public class SphelperConstants {
    //用户信息
    public static final String SPHELPER_USER = "sp_user";
    //token信息
    public static final String SPHELPER_TOKEN = "sp_token";
}
