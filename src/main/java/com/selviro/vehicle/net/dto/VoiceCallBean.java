package com.selviro.vehicle.net.dto;

/**
 * One voice call entry; startTime and callDuration are strings.
 */
public class VoiceCallBean {
    public String avatar;
    public String nickName;
    public String startTime;

    /**
     * 1 主动呼叫
     * 2 主动结束呼叫
     * 3 被动被呼叫
     * 4 主动接听
     * 5 主动拒绝
     * 6 被动对方提前结束呼叫
     * 7 被动对方拒绝接听
     * 8 对方无回应
     * 9 被动对方通话开始
     * 10 被动通话结束
     * 11 主动左滑拒绝接听
     * 12 对方忙碌
     * 13 被动左滑结束通话
     * 14 通话挂断音
     * 15 语音断开音/情况
     * 20 来电提示(接听60)
     **/
    public int    callStatus;
    public String callDuration; // 通话时长
}
