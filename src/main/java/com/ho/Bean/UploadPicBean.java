/*
 * Pairs an upload URL string with a local picture location string.
 */
package com.ho.Bean;

public class UploadPicBean {

    public String uploadUrl;
    public String picLocationUrl;
}
