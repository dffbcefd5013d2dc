package com.selviro.vehicle.net.dto;

import java.util.List;

/**
 * A store entry. The sample shows coupon as null, so check it before reading its fields.
 */
public class StoreListBean {

    /**
     * id : 1
     * name : 饿
     * storeImg : 阿萨德 嘎
     * evaluate : <p>阿萨德</p>&#10;
     * tags : ["/"]
     * coupon : null
     */

    public String       id;
    public String       name;
    public String       storeImg;
    public String       evaluate;
    public String       address;
    /**
     * Null when the store has no coupon.
     */
    public CouponBean   coupon;
    public List<String> tags;

    public static class CouponBean {

        /**
         * id : 0
         * name : 满25减10
         * code : YHQ1907271258812
         * type : 1
         * timely : PT432000S(5天)  {"timely":"P{time_type}T{number}{number_type}",time_type 时间类型1年2月3日4时5月} 此demo为5天
         * price : 10
         */

        public String id;
        public String name;
        public String code;
        public int    type;
        /**
         * PT432000S is an ISO-8601 duration: 432000 seconds divided by 86400 gives 5 days.
         */
        public String timely;
        /**
         * An int, unlike ProductBean, which uses double for price.
         */
        public int    price;
    }
}
