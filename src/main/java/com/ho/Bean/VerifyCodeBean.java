package com.ho.Bean;

public class VerifyCodeBean {
    public String verifycode;//验证码;服务端不再返回,由服务端核对
    /**
     * msg and state are both plain Strings, and their values are not checked here.
     */
    public String msg;//状态
    public String state;//状态
}
