package com.ho.Bean;

public class VerifyCodeBean {
    public String verifycode;//服务端返回验证码
    /**
     * msg and state are both plain Strings, and their values are not checked here.
     */
    public String msg;//状态
    public String state;//状态
}
