/*
 * Fills a caller-supplied route table with the screens of the "ui" route group: loadInto adds one
 * activity entry per path, each a RouteMeta holding the target activity class, a lowercase copy of
 * the path, the group name "ui", an optional map of parameter names to numeric codes, and the same
 * -1 and Integer.MIN_VALUE values. The caller owns the map and decides when to fill it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obvador.zg.ui.MainEnterActivity;
import com.obvador.zg.ui.WebActivity;
import com.obvador.zg.ui.login.LoginActivity;
import com.obvador.zg.ui.login.forget.ForgetPassActivity;
import com.obvador.zg.ui.login.regster.RegisterAvtivity;
import com.obvador.zg.ui.mime.feedback.FeedBackActivity;
import com.obvador.zg.ui.mime.record.BuyRecordActivity;
import com.obvador.zg.ui.mime.selfinfo.MineActivity;
import com.obvador.zg.ui.mime.studycenter.StudyCenterActivity;
import com.obvador.zg.ui.mime.system.SystemSettingActivity;
import com.obvador.zg.ui.onclass.ShowPdfActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainEnterActivity.class, "/ui/mainactivity", "ui", null, -1, Integer.MIN_VALUE));
    // The double-brace initializer builds an anonymous HashMap subclass holding three parameter
    // names: "titleName" and "url" share code 8, and "level" has code 3.
    atlas.put("/ui/WebActivty", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/ui/webactivty", "ui", new HashMap<String, Integer>() {{put("titleName", 8); put("level", 3); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/ui/login/loginactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/login/forget/ForgetPassActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPassActivity.class, "/ui/login/forget/forgetpassactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/login/register/RegisterAvtivity", RouteMeta.build(RouteType.ACTIVITY, RegisterAvtivity.class, "/ui/login/register/registeravtivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/mime/feedback/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/ui/mime/feedback/feedbackactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/mime/record/BuyRecordActivity", RouteMeta.build(RouteType.ACTIVITY, BuyRecordActivity.class, "/ui/mime/record/buyrecordactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/mime/selfinfo/MineActivity", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/ui/mime/selfinfo/mineactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/mime/studycenter/StudyCenterActivity", RouteMeta.build(RouteType.ACTIVITY, StudyCenterActivity.class, "/ui/mime/studycenter/studycenteractivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/mime/system/SystemSettingActivity", RouteMeta.build(RouteType.ACTIVITY, SystemSettingActivity.class, "/ui/mime/system/systemsettingactivity", "ui", null, -1, Integer.MIN_VALUE));
    // Only this route and the web route declare parameters; every other entry passes null for the
    // parameter map.
    atlas.put("/ui/onclass/ShowPdfActivity", RouteMeta.build(RouteType.ACTIVITY, ShowPdfActivity.class, "/ui/onclass/showpdfactivity", "ui", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
