package com.ho.Bean;

public class MainPageProductBean {
    public String goods_id;//产品ID
    public String goods_thumb;//产品图片
    public String goods_name;//产品标题
    /**
     * Prices are Strings here, unlike ProductBean.shop_price, which is a Double.
     */
    public String shop_price;//本店售价
    public String market_price;//市场售价
}
