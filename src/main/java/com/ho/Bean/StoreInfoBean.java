/*
 * Serializable store record with id, name, phone, address and an isCheck selection flag that
 * defaults to false.
 */
package com.ho.Bean;

import java.io.Serializable;

public class StoreInfoBean implements Serializable {
    public String store_name;//门店名称
    public String store_id;//门店ID
    public String store_mobilephone;
    public String store_address;
    public boolean isCheck;
}
