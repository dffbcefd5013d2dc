// Stand-in for OkGo's Progress (com.lzy.net:okgo): how far a download has come.
package com.lzy.okgo.model;

public class Progress {
    /**
     * Part done, from 0 to 1.
     */
    public float fraction;
}
