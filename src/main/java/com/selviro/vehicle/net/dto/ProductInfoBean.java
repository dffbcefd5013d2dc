package com.selviro.vehicle.net.dto;

import java.util.List;

/**
 * Product detail: the summary fields plus a sale price, content, a count and banners.
 */
public class ProductInfoBean {

    /**
     * id : 1
     * name : 智甩胎1
     * icon : www.baidu.com
     * introduct : 这个是智甩胎
     * vcount : 0
     * price : 647.35
     * salePrice : 647.35
     * content :;lk;l
     * banners : [{"imgUrl":"www.baidu.com","imgName":";l;l"}]
     */

    public String             id;
    public String             name;
    public String             icon;
    public String             introduct;
    public int                vcount;
    public double             price;
    /**
     * price and salePrice are both doubles; the sample shows them equal.
     */
    public double             salePrice;
    public String             content;
    /**
     * Can be null when the response has no banners.
     */
    public List<BannerBean> banners;

    /**
     * Pairs an image URL with its name.
     */
    public static class BannerBean {

        /**
         * imgUrl : www.baidu.com
         * imgName : ;l;l
         */

        public String imgUrl;
        public String imgName;
    }
}
