/*
 * Groups StoreInfoBean and BonusBean lists with one mobile phone string.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class CommitOrderInfoBean {
    public ArrayList<StoreInfoBean> store;//门店列表
    public ArrayList<BonusBean> bonus;//红包列表
    public String mobile_phone;//手机号
}
