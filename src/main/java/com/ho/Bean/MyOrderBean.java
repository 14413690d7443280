/*
 * Serializable total count plus an OrderBean list whose elements are themselves Serializable.
 */
package com.ho.Bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyOrderBean implements Serializable {
    public int total;
    public ArrayList<OrderBean> list;
}
