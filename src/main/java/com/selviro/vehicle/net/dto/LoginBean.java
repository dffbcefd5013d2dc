package com.selviro.vehicle.net.dto;

import java.io.Serializable;

/**
 * Login result; the token is sent back in the AppToken header.
 */
public class LoginBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
