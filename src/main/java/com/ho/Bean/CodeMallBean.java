/*
 * Holds a total count and a list of CodeProductBean items.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class CodeMallBean {
    public int total;
    public ArrayList<CodeProductBean> list;//返回产品列表
}
