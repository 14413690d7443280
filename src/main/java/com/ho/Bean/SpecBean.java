/*
 * One attribute name and value pair, both kept as strings.
 */
package com.ho.Bean;

public class SpecBean {
    public String attr_name;//属性名
    public String attr_value;//属性值
}
