/*
 * Category node whose subclass list holds child nodes of the same type, forming a tree.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class ProductCategoryitemBean {
    public String cat_name;//栏目名称
    public String cat_id;//栏目ID
    public ArrayList<ProductCategoryitemBean> subclass;

    public String category_img;//分类图片
}
