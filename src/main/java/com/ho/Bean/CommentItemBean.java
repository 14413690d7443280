package com.ho.Bean;

import java.util.ArrayList;

public class CommentItemBean {
    public String comment_id;//ID
    public String user_name;//用户名
    public String user_pic;//用户头像
    public String add_time;//评论时间
    public int comment_rank;//评分
    public String title;//标题
    public String content;//评论内容
    /**
     * Replies are CommentItemBean too, so the comment tree can nest to any depth.
     */
    public ArrayList<CommentItemBean> reply;
}
