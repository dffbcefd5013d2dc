/*
 * Shared constants for a banner: indicator style codes 0 to 4, alignment codes, an auto-play
 * switch, the rotation interval, and image padding and indicator sizes.
 */
package com.selviro.vehicle.view;

public class BannerConfig {

    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int NUM_INDICATOR_TITLE = 3;
    public static final int CIRCLE_INDICATOR_TITLE = 4;

    /**
     * The alignment codes 5 to 7 do not overlap the indicator style codes, so one int can hold
     * either kind without ambiguity.
     */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    public static final int NOT_INDICATOR = 0;
    public static final boolean IS_AUTO_PLAY = true;    //自动轮播开关

    public static final int TIME = 2000;                //轮播间隔时间
    public static final int PADDING_SIZE = 5;           // 图片的间隔
    public static final int INDICATOR_SIZE = 20;        // 指示器的大小
}
