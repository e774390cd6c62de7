package com.obvador.zg.bean.response;

/**
 * Banner entry of /lists/getBanner; the app reads none of its fields.
 */
public class BannerNotifyRespBean {
}
