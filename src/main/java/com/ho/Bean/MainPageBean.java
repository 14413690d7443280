/*
 * Holds three MainPageProductBean lists and one MainPageBrand list; none is initialised, so each
 * starts null.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class MainPageBean {
    public ArrayList<MainPageProductBean> hotProductList;//首页_最热商品
    public ArrayList<MainPageProductBean> currentProductList;//首页_焦点商品
    public ArrayList<MainPageProductBean> fineProductList;//首页_精品推荐
    public ArrayList<MainPageBrand> brandList;//首页_品牌商品
}
