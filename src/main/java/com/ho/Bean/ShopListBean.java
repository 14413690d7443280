/*
 * Holds a list of ShopitemBean entries and a total count.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class ShopListBean {
    public ArrayList<ShopitemBean> list;
    public int total;
}
