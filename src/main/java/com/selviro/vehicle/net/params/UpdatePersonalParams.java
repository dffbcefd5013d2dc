package com.selviro.vehicle.net.params;

import com.selviro.ysnet.param.base.BaseParam;

import java.util.List;

/**
 * Only the fields set are sent; the others stay null and are left out of the JSON.
 */
public class UpdatePersonalParams extends BaseParam {

    private String        nickName;
    private Integer       sex;
    private String        carBrandName;
    private String        carModelName;
    private List<Integer> hobby; //兴趣id

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setHobby(List<Integer> hobby) {
        this.hobby = hobby;
    }

    @Override
    public String getAES() {
        return null;
    }
}
