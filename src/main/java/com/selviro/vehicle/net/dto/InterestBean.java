/*
 * Holds one selectable interest entry with its checked flag.
 */
package com.selviro.vehicle.net.dto;

public class InterestBean {
    public boolean isChecked;
    public int     id;
    public String  name;
    public int     type;
    public int     sort;

    /**
     * The copy keeps id, name and type, while isChecked becomes false and sort 0.
     */
    public InterestBean copy() {
        InterestBean interestBean = new InterestBean();
        interestBean.id = id;
        interestBean.name = name;
        interestBean.type = type;
        return interestBean;
    }
}
