package com.ho.Bean;

public class HResultBean {
    /**
     * data is kept as an unparsed String, and decoding it is left to the caller.
     */
    public int resultCode;// 200 成功 ,其他失败信息不为空
    public String resultMessage;// 失败登录信息
    public String data;// 获取的信息为空时为[]
    public String success;// 这是自己定义的,成功验证各种信息为1 ok =0
}
