/*
 * ARouter provider contract for a chat module: besides init, callers pass an activity to
 * controVoltage.
 */
package com.selviro.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ys.module.activity.base.BaseActivity;

public interface ChatManager extends IProvider {
    @Override
    void init(Context context);

    void controVoltage(BaseActivity activity);
}
