/*
 * Serializable picture record; isUpload is a boxed Boolean, so it is null until set rather than
 * false.
 */
package com.ho.Bean;

import java.io.Serializable;

public class PicBean implements Serializable {
    public String goods_img;//图片路劲(最长的)
    public String img_id;
    public String car_category_pic;//服务端获取车品类图片
    public String upload_pic;//本地已上传图片
    public Boolean isUpload;//上传未上传
}
