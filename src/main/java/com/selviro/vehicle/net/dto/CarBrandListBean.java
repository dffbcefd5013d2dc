package com.selviro.vehicle.net.dto;

import java.util.List;

/**
 * One group of brands under a single initial letter; every BrandBean also carries its own letter.
 */
public class CarBrandListBean {

    /**
     * first : A
     * brands : [{"id":1,"name":"奥迪","letter":"A"},{"id":289,"name":"AC Schnitzer","letter":"A"}]
     */

    public String first;
    public List<BrandBean> brands;

    public static class BrandBean {

        /**
         * id : 1
         * name : 奥迪
         * letter : A
         */

        public int    id;
        public String name;
        /**
         * logo is not in the sample above, so it can be null.
         */
        public String logo;
        public String letter;
    }
}
