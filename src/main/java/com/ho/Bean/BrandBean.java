package com.ho.Bean;

/**
 * goods_num and brand_num are Strings, so parse them before doing arithmetic.
 */
public class BrandBean {
    public String goods_num;//该商品再店铺下架或者弄力
    public String brand_id;//品牌Id(店铺ID)(带"s")例如s007
    public String brand_name;//品牌标题(店铺名)
    public String brand_desc;//品牌描述(店铺描述)
    public String brand_logo;//品牌LoGo(店铺LoGo)
    public String brand_num;//这个品牌下，有多少货品
    public String url;//（如果为空在查看品牌下货品，否则，打开此url）
    public String tg;//这个店铺的所有货品的跟个,中间用竖杠（|）连接
}
