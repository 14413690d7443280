/*
 * Pairs a string-keyed map of CarBean entries with a name array.
 */
package com.ho.Bean;

import java.util.HashMap;

public class CarCategoryBean {
    public HashMap<String, CarBean> mCarmap;
    public String[] namearr;
}
