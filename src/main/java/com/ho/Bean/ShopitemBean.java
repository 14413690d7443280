package com.ho.Bean;

public class ShopitemBean {

    public String link_name;//门店名称
    /**
     * Boxed coordinates may be null, so check them before passing them to a map.
     */
    public Double longitude;//经度(地图使用)
    public Double latitude;//玮度（地图使用）
    public String tel;//电话
    public String moible_phone;//手机号
    public String link_logo;//门店图片
    public String link_id;//门店ID
    public String link_url;//门店链接
}
