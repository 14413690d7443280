/*
 * Holds a total count and a list of collectBean items; collectBean is a non-static inner class, so
 * it needs an enclosing instance.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class MyCollectBean {
    public int total;
    public ArrayList<collectBean> list;

    public class collectBean {
        public String rec_id;
        public String goods_id;
        public String goods_thumb;
        public String goods_name;
        public String shop_price;
    }
}
