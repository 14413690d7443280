/*
 * Groups one MainAdItemBean with a car detail record; detailBean is a non-static inner class, so
 * creating one needs an enclosing CarInfoDetailBean instance.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class CarInfoDetailBean {
    public MainAdItemBean ad;
    public detailBean details;

    public class detailBean {
        public String car_name;//车辆标题
        public String cat_name;//汽车类品牌、型号、车身、款式
        public ArrayList<PicBean> car_pic;//车辆图集
        public String username;//发布者
        public String tel;//发布者电话
        public String travel_mileage;//行驶里程
        public String esc_id;//收藏的ID
        public String plate_number;
        public Double price;
        public String license_date;
    }
}
