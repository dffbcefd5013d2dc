/*
 * Carries a notice's numeric id and its title text as public fields.
 */
package com.selviro.vehicle.net.dto;

public class LotteryBean {
    public String noticeTitle;
    public int    noticeId;
}
