/*
 * Holds four MainAdItemBean lists; none is initialised, so each stays null until set.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class MainAdbean {
    public ArrayList<MainAdItemBean> center;
    public ArrayList<MainAdItemBean> header;
    public ArrayList<MainAdItemBean> banner;
    public ArrayList<MainAdItemBean> ad;//计划暂时废弃
}
