/*
 * Holds a total count and two separate CommentItemBean lists, list and commentlist.
 */
package com.ho.Bean;

import java.util.ArrayList;

public class CommentBean {
    public int total;
    public ArrayList<CommentItemBean> list;//返回产品列表comment_id
    public ArrayList<CommentItemBean> commentlist;// 为我点赞时取出list
}
