package com.ho.Bean;

import java.io.Serializable;

public class CarInfoBean implements Serializable {
    public String car_pic;//车辆图片
    public String car_name;//车辆名称
    public String travel_mileage;//里程
    /**
     * Boxed Double is null when absent, so auto-unboxing it throws.
     */
    public Double price;//价格
    public String esc_id;//车辆ID
}
