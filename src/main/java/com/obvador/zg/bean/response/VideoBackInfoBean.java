package com.obvador.zg.bean.response;

/**
 * Reply of /user/getvideo; the app reads none of its fields.
 */
public class VideoBackInfoBean {
}
