/*
 * Profile of the signed-in user. The account, phone and hobbys fields are only read here, while
 * name, picture, sex and car fields also have setters, so a profile edit can be applied to this
 * same object.
 */
package com.selviro.vehicle.net.dto;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's profile, kept under "sp_user".
 */
public class UserInfoBean implements Serializable {
    private String  account;
    private String  phone;
    private String  nickName;
    private String  avatar;
    /**
     * sex is an Integer rather than an int, so an unknown value stays null instead of reading as
     * 0, which would mean male.
     */
    private Integer sex;                    // 性别 0男 1女
    private String  carBrandName;
    private String  carModelName;
    /**
     * hobbys is public and has no getter, so callers read and replace the list through the field
     * itself.
     */
    public  List<InterestBean> hobbys;      // 兴趣爱好

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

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

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }
}
