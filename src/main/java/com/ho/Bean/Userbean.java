package com.ho.Bean;

public class Userbean {
    public String user_id;//用户ID
    public String user_name;//用户名
    public String user_pic;//用户头像
    public String token;//用户Token
    public String pay_points;//用户积分
    public String mobile_phone;//手机号
    public String car_category_id;//车品类ID（即为code）
    public String car_category_name;//车品类名称
    public String car_category_pic;//服务端获取车品类图片
    /**
     * Counts are Strings, so parse them before comparing, since "10" orders before "9" as text.
     */
    public String order_waitpay_num;//待付款（数量）
    public String order_waitservice_num;//待收货（数量）
    public String order_waitcomment_num;//待评价（数量）
    public String shopping_cart_num;//购物车数量(显示购物车角标)
}
