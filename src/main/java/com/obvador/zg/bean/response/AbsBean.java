/*
 * Empty public class, extended by FinishOnClassBean, with no fields or methods.
 */
package com.obvador.zg.bean.response;

public class AbsBean {
}
