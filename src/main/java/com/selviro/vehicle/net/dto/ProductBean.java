package com.selviro.vehicle.net.dto;

/**
 * A product summary with the same id, name, icon, introduct and price fields as ProductInfoBean.
 */
public class ProductBean {

    /**
     * id : 1
     * name : 智甩胎1
     * icon : www.baidu.com
     * introduct : 这个是智甩胎
     * price : 647.35
     * sort : 0
     */

    public String id;
    public String name;
    public String icon;
    public String introduct;
    /**
     * Held as a double, so 647.35 is stored as the nearest binary value.
     */
    public double price;
    public int    sort;

}
