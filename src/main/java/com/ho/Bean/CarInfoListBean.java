/*
 * Holds a total count and two separate CarInfoBean lists, carlist and list.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class CarInfoListBean {
    public int total;//总数
    public ArrayList<CarInfoBean> carlist;//车辆列表(用于首页)
    public ArrayList<CarInfoBean> list;//车辆列表(用于首页)
}
