/*
 * Serializable holder of six prepay strings: appid, noncestr, partnerid, prepayid, sign and
 * timestamp.
 */
package com.ho.Bean;

import java.io.Serializable;

public class WXPrePayBean implements Serializable {
    public String appid;
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
}
