/*
 * Stores one cushion entry's id, name, status, time and power in private fields, each behind a
 * getter and setter pair. It is Serializable, so instances can travel as serialized objects.
 * Strings start as null and ints as 0 until they are set.
 */
package com.selviro.vehicle.net.dto;

import java.io.Serializable;

public class CushionListBean implements Serializable {

    private String cushionId;
    private String cushionName;
    private int cushionStatus;
    private String cushionTime;
    private int cushionPower;

    public String getCushionId() {
        return cushionId;
    }

    public void setCushionId(String cushionId) {
        this.cushionId = cushionId;
    }

    public String getCushionName() {
        return cushionName;
    }

    public void setCushionName(String cushionName) {
        this.cushionName = cushionName;
    }

    /**
     * The accessor pair is named ConnStatus but reads and writes cushionStatus, and ConnTime
     * likewise maps to cushionTime. Property names taken from the accessors therefore differ from
     * the field names.
     */
    public int getConnStatus() {
        return cushionStatus;
    }

    public void setConnStatus(int cushionStatus) {
        this.cushionStatus = cushionStatus;
    }

    public String getConnTime() {
        return cushionTime;
    }

    public void setConnTime(String cushionTime) {
        this.cushionTime = cushionTime;
    }

    public int getCushionPower() {
        return cushionPower;
    }

    public void setCushionPower(int cushionPower) {
        this.cushionPower = cushionPower;
    }


}
