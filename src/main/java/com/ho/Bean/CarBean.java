/*
 * Serializable car category entry holding name, id, image, an islast flag and the sort letter that
 * getSortLetters returns.
 */
package com.ho.Bean;

import java.io.Serializable;

public class CarBean implements Serializable {
    public String cat_name;//名称
    public int islast;//1是最底层
    public String cat_id;//汽车类Id
    public String mSortLetters;//显示数据拼音的首字母
    public String category_img;

    public String getSortLetters() {
        return mSortLetters;
    }
}
