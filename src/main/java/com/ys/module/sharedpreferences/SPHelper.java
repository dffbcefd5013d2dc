package com.ys.module.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * App-wide key/value store on one SharedPreferences file. Beans are kept as Gson JSON. init must
 * run first (MyApp does it).
 */
public class SPHelper {
    private static final String SP_NAME = "ys_sp_helper";

    private static SPHelper instance;

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SPHelper(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SPHelper(context.getApplicationContext());
    }

    public static SPHelper getInstance() {
        return instance;
    }

    public String get(String key, String def) {
        return sp.getString(key, def);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putBean(String key, Object bean) {
        put(key, gson.toJson(bean));
    }

    /**
     * Null when nothing is stored under key.
     */
    public <T> T getBean(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
