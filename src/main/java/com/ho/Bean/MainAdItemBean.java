package com.ho.Bean;

public class MainAdItemBean {

    // * center : 广告图
    // * header : 产品菜单
    // * banner : 福利套购,手机频道
    // * ad:公共广告(这个里面的跳转，根据手机传回来的ad_type，如果为0就按照原逻辑，如果不是就单独跳转)
    public String ad_link;//跳转url
    public String ad_code;//图片(专辑进入后则是专辑名称)
    public String ad_name;//标题(专辑进入后则是专辑小标题)
    /**
     * sort is a String, so sort it numerically, since "10" orders before "2" as text.
     */
    public String sort;//排序（专辑在左侧从上到下的时候用这个字段排序）

}
