/*
 * Builds request headers signed with a token: the MD5 of a fixed prefix, the current time and a
 * random value, with time and random sent alongside.
 */
package com.obvador.zg.api;

import com.obvador.zg.util.HeadUtil;

import java.util.HashMap;
import java.util.Map;

public class HeaderManager {
    public static final String content_type = "application/json; charset=utf-8";
    /**
     * One static map is reused and returned by every call, so a map returned earlier changes when
     * getHeaderMap runs again.
     */
    private static Map<String, String> mHeaderMap = new HashMap<>();
    /**
     * 参数拼接,获取请求头
     */
    public static Map<String, String> getHeaderMap() {
        mHeaderMap.put("Content-Type", "application/json; charset=utf-8");

        String currentTime = "" + HeadUtil.currentTimeMillis();
        String token_id = "" + HeadUtil.getRundom();

        String tempstr="TOKEN_SALT_PLACEHOLDER" + currentTime + token_id;
        String md5Str = HeadUtil.getMD5(tempstr);

        mHeaderMap.put("time",currentTime);
        mHeaderMap.put("random",token_id);
        mHeaderMap.put("token",md5Str);
        return mHeaderMap;
    }
}
