package com.ho.Bean;

public class CodeProductBean {
    public String goods_id;//商品Id
    public String goods_name;//商品标题
    /**
     * The points value is a String, so parse it before comparing or summing.
     */
    public String exchange_integral;//所用免费积分(不带积分)
    public String goods_thumb;//商品图
}
