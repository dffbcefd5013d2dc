package com.selviro.vehicle.net.dto;

/**
 * One prize record for the user.
 */
public class MyLuckBean {
    public String awardId;        // 奖品ID
    public String awardIcon;      // 奖品图标
    public String awardName;      // 奖品名字
    public String effectiveTime;  // 过期时间
    public int    luckPhase;      // 中奖期数
    /**
     * An unassigned int reads 0, and 0 here means no prize.
     */
    public int    luckLevel;      // 中奖等级  0未中奖 1一等奖 2二等奖 3三等奖
    public String takeCode;       // 提货码
}
