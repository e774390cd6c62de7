/*
 * Declares an empty public class that adds no fields or methods.
 */
package com.obvador.zg.bean;

public class BaseRequestBean {
}
