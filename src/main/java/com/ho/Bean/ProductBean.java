package com.ho.Bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Prices mix types: goods_price and shop_price are Double, but market_price is a String.
 */
public class ProductBean implements Serializable {
    public String goods_name;//商品标题
    public String goods_desc;//商品说明
    public String goods_thumb;//购物车ico
    public Double goods_price;
    public String rec_id;//(用于首页)
    public String goods_id;//(用于首页)
    public ArrayList<PicBean> goods_pic;//代购车品类图片
    /**
     * Boxed Double is null when absent, so unboxing it throws.
     */
    public Double shop_price;//本店价格
    public String market_price;//市场价格
    public String exchange_integral;//兑换积分
    public String num;
    public int give_integral;//赠送积分

    public String sold;//已卖
    public int iscollect = 0;//0 没收藏   1 收藏
    public int goods_number;//货品数
    public boolean ischeck;//表示是否去结算
}
