package com.obvador.zg.bean.response;

/**
 * Data of the code-sending reply (sendNewSMSCode); the app reads none of its fields.
 */
public class ComonRes {
}
