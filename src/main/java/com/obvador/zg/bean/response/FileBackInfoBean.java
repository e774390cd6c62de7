package com.obvador.zg.bean.response;

/**
 * File entry of /user/getFiles; the app reads none of its fields.
 */
public class FileBackInfoBean {
}
