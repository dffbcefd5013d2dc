/*
 * Describes a generic type built at run time from a raw class and its type arguments, so Gson can
 * parse a reply whose inner type is only known from a variable.
 */
package com.selviro.ysnet.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A generic type built at run time, such as DataMessageDTO&lt;LoginBean&gt;, for Gson.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        this.raw = raw;
        this.args = args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns the very array the constructor got, so later changes to that array show here.
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        // Null: the type is treated as not nested in another class.
        return null;
    }
}
