/*
 * Chat request parameters: the model name and the message list, both set before sending; getAES
 * gives null here.
 */
package com.selviro.vehicle.net.params;

import com.selviro.vehicle.net.params.bean.ChatGptMessageDto;
import com.selviro.ysnet.param.base.BaseParam;

import java.util.List;

public class ChatGptParams extends BaseParam {

    private String                  model;
    private List<ChatGptMessageDto> messages;

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The list is kept as passed, not copied, so later changes to it show in this request.
     */
    public void setMessages(List<ChatGptMessageDto> messages) {
        this.messages = messages;
    }

    @Override
    public String getAES() {
        return null;
    }
}
