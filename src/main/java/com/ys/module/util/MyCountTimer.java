package com.ys.module.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60 s countdown on a "get code" button: while it runs the button is disabled and shows the
 * seconds left; at the end it shows strRes again and is enabled.
 */
public class MyCountTimer extends CountDownTimer {
    private static final long MILLIS_IN_FUTURE = 60 * 1000;
    private static final long COUNT_DOWN_INTERVAL = 1000;

    private final TextView btn;
    private final int strRes;

    public MyCountTimer(TextView btn, int strRes) {
        super(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
        this.btn = btn;
        this.strRes = strRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setEnabled(false);
        btn.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        btn.setEnabled(true);
        btn.setText(strRes);
    }
}
