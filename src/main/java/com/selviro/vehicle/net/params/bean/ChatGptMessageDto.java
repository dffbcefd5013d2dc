package com.selviro.vehicle.net.params.bean;

import java.io.Serializable;

/**
 * One chat message: its role ("user") and text.
 */
public class ChatGptMessageDto implements Serializable {
    private String role;
    private String content;

    public ChatGptMessageDto(String role, String content) {
        this.role = role;
        this.content = content;
    }
}
