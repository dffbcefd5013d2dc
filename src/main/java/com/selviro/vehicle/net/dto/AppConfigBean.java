/*
 * Holds a single public String field with no accessors or logic.
 */
package com.selviro.vehicle.net.dto;

public class AppConfigBean {
   
    public String           aboutUs;  // 关于我们
}
