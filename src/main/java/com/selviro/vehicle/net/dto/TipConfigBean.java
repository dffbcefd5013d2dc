/*
 * Pairs an int call switch with a tip string, both public.
 */
package com.selviro.vehicle.net.dto;

public class TipConfigBean {
    public int    voiceCallSwitch; // 通话是否开放
    public String noDisturbtip;    // 通话不开放提示
}
