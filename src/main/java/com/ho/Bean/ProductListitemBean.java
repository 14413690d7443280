package com.ho.Bean;

import java.io.Serializable;

public class ProductListitemBean implements Serializable {
    public String goods_id;//商品ID
    /**
     * Prices and goods_number are Strings here, unlike ShopCarBean, so parse them before
     * arithmetic.
     */
    public String shop_price;//本店售价
    public String market_price;//市场售价
    public String goods_name;//商品标题
    public String goods_thumb;//商品图
    public String goods_price;//商品价格
    public String goods_number;//商品数量
    //***订单明细属性***
    public int iscomment;//0没评论，1已评论
}
