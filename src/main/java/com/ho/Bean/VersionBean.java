/*
 * Version record with a numeric version_code, a display name, an article id and an update URL.
 */
package com.ho.Bean;

public class VersionBean {
    public int version_code;
    public String version_name;
    public String article_id;//(用于接口传递)
    public String url;//(更新打开网页地址)
}
