/*
 * Maps each login method to its int type, 1 through 3, via getType.
 */
package com.selviro.vehicle.net.params;

public enum LOGIN_WAY {

    LOGIN_CODE(1),
    LOGIN_PHONE_PSWD(2),
    LOGIN_EMAIL_PSWD(3);

    int type;

    LOGIN_WAY(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
