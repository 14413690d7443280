/*
 * Holds a total count and a list of BonusBean entries.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class MyBonusBean {
    public int total;
    public ArrayList<BonusBean> bonus;
}
