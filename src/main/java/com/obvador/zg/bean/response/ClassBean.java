package com.obvador.zg.bean.response;

/**
 * Course category of /lists/getCatList; the app reads none of its fields.
 */
public class ClassBean {
}
