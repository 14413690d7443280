package com.ho.Bean;

import java.io.Serializable;

public class ShopCarBean implements Serializable {
    public String rec_id;//商品ID   ID
    public String goods_id;//商品ID   ID
    public String goods_name;//商品标题
    public String goods_thumb;//商品图
    public Double goods_price;//商品价格
    public int goods_number;//商品数量
    /***以下为判断需要的数据****/
    public boolean Ischeck;//是否选择此条目（在结算中中使用）
    /**
     * Ischeck and ischeck are distinct fields, so setting one leaves the other unchanged.
     */
    public boolean ischeck = false;//是否选择此条目（在结算中中使用）

}
