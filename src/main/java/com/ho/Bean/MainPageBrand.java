/*
 * Brand entry with id, name, logo and site link strings.
 */
package com.ho.Bean;

public class MainPageBrand {
    public String brand_id;
    public String brand_name;//标题
    public String brand_logo;//图片
    public String site_url;//链接
}
