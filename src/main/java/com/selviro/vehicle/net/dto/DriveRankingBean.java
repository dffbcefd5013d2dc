/*
 * Holds one ranking row of rank, nickname, score text, avatar and award details as public fields.
 */
package com.selviro.vehicle.net.dto;

public class DriveRankingBean {
    public int    rankNum;                // 排名
    public String nickName;               // 用户昵称
    public String driveScore;             // 用户的驾驶评分
    public String avatar;                 // 用户头像
    public String awardName;              // 领奖名称
    public String awardIcon;              // 领奖图标
}
