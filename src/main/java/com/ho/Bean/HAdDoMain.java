package com.ho.Bean;

/**
 * 广告活动
 */
public class HAdDoMain {
}
