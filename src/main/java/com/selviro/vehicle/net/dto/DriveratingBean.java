/*
 * Read-only row of the driving rating list: one user's name, picture, score and award.
 */
package com.selviro.vehicle.net.dto;

import java.io.Serializable;

/**
 * One row of the driving rating list.
 */
public class DriveratingBean implements Serializable {
    private String nickName;               // 用户昵称
    private String avatar;                 // 用户头像
    /**
     * The score is kept as a String, so it must be parsed before any arithmetic on it.
     */
    private String driveScore;             // 用户的驾驶评分
    private String awardName;              // 领奖名称

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDriveScore() {
        return driveScore;
    }

    public String getAwardName() {
        return awardName;
    }
}
