package com.obvador.zg.util;

/**
 * Where the app finds its server and its web pages, and the WeChat app ids.
 */
public class QWZWUrlConstant {

    /**
     * The server every ApiService call goes to. BaseUrlManagerInterceptor reads it on each
     * request, so changing it re-points the app; the default is the server stand-in on this
     * machine.
     */
    public static String baseUrl = "http://127.0.0.1:8080/";

    /**
     * Base of the server's web pages (the default server address).
     */
    private static final String PAGES = "http://127.0.0.1:8080/pages/";

    /** User agreement. */
    public static final String USER_AGREEMENT = PAGES + "agreement.html";
    /** Privacy policy. */
    public static final String USER_Private = PAGES + "privacy.html";
    /** User agreement (settings screen). */
    public static final String USER_Private_USER = PAGES + "agreement.html";
    /** About us. */
    public static final String ABOUNT_US = PAGES + "about.html";
    /** Invite a friend (mine tab). */
    public static final String TOShareUrl = PAGES + "invite.html";

    /** WeChat app id used for sharing (the real id is not part of the sources). */
    public static final String WX_SHARE = "YOUR_WX_SHARE_APP_ID";
    /** WeChat app id used for payment (the real id is not part of the sources). */
    public static final String WX_PAY = "YOUR_WX_PAY_APP_ID";
}
