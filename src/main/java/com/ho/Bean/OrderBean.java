package com.ho.Bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so ProductListitemBean in child must stay Serializable as well.
 */
public class OrderBean implements Serializable {
    public String order_id;
    public String order_sn;//订单编号
    /**
     * Amounts are Strings, so parse them before any arithmetic.
     */
    public String goods_amount; //商品总金额
    public String order_amount;//订单金额
    public String pay_status;//支付状态(文本显示)
    public String shipping_status;//配送状态(文本显示)
    public String order_status;//订单状态(文本显示)
    public String pay_name;//支付方式
    public String add_time;//下单时间
    public String consignee;//(文本显示)
    public String mobile;//(文本显示)
    public String bonus;//(文本显示) //红包
    public String mark;//(文本显示) //说明
    public ArrayList<ProductListitemBean> child;//内容
    public String store_name;//商铺名称
    public String type_name;//订单类型
    /**
     * A new instance starts at 0, which means not a points order.
     */
    public int ispointorder;//订单类型  0 不是积分   1 是积分
}
