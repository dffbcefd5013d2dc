// Stand-in for ARouter's IProvider (com.alibaba:arouter-api): the provider contract the app's managers extend.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
