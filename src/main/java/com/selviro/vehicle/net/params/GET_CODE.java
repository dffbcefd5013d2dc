/*
 * Maps each code purpose to the int it carries, 0 through 3, read via getType.
 */
package com.selviro.vehicle.net.params;

public enum GET_CODE {

    CODE_REGISTER(0),
    CODE_LOGIN(1),
    CODE_FORGET_PSWD(2),
    CODE_ALTER_PHONE(3);

    int type;

    GET_CODE(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
