/*
 * Serializable record of one bonus: its id, type name, face value, start and end dates, used text
 * and isused flag.
 */
package com.ho.Bean;

import java.io.Serializable;

public class BonusBean implements Serializable {
    public String use_start_date;
    public String bonus_id;//红包ID：(这个Id用户下订单所用的数据)
    public String type_name;//红包类型名称(文本显示)
    public Double type_money;//面额(无小数点) 例如99优惠券
    public String use_end_date;//过期时间(文本显示)
    public String used_time;//是否使用(文本显示)
    public int isused;//1使用0未使用

}
