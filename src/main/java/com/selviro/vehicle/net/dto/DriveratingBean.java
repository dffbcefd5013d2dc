package com.selviro.vehicle.net.dto;

import java.io.Serializable;

/**
 * One row of the driving rating list.
 */
public class DriveratingBean implements Serializable {
    private String nickName;               // 用户昵称
    private String avatar;                 // 用户头像
    private String driveScore;             // 用户的驾驶评分
    private String awardName;              // 领奖名称

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDriveScore() {
        return driveScore;
    }

    public void setDriveScore(String driveScore) {
        this.driveScore = driveScore;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }
}
