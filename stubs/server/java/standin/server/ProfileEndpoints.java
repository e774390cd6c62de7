/*
 * Stand-in for the app's HTTP server (which can't be had): the student's profile, the uploaded
 * avatar pictures and teacher pictures it serves, and the time-zone, language and phone-area
 * lists from the seed data.
 */
package standin.server;

import com.obvador.zg.bean.req.UpdateUserInfoReq;
import com.obvador.zg.bean.req.UserInfoReq;
import com.obvador.zg.bean.response.LanguageBean;
import com.obvador.zg.bean.response.PhoneAreawarpBean;
import com.obvador.zg.bean.response.StudentBean;
import com.obvador.zg.bean.response.TimeZoneBean;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static standin.server.StandInServer.kv;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.refuse;

/** /user/getStudent, /user/edituser, /lists/getClist, /lists/getLlist, /lists/getPhoneArea, /files/*. */
final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // The student, its type, and its country with the local time there.
        s.route("/user/getStudent", call -> {
            StandInServer.Req r = call.body(UserInfoReq.class);
            Store.Student stu = s.studentOrRefuse(r.str("uid"));
            return ok(s.bean(StudentBean.class, studentMap(s, stu)), "成功");
        });

        // Changes only the fields the request carries; pic is Base64 image data.
        s.route("/user/edituser", call -> {
            StandInServer.Req r = call.body(UpdateUserInfoReq.class);
            Store.Student stu = s.studentOrRefuse(r.str("uid"));
            String nickname = r.str("nickname");
            String username = r.str("username");
            String age = r.str("age");
            String gender = r.str("gender");
            String phone = r.str("phone");
            String pic = r.str("pic");
            String country = r.str("country_id");
            String language = r.str("language_id");
            if (nickname == null && username == null && age == null && gender == null && phone == null
                    && pic == null && country == null && language == null) {
                throw refuse("没有要修改的内容");
            }
            // Check everything first, so a refused request changes nothing.
            if (username != null && username.trim().isEmpty()) throw refuse("用户名不能为空");
            if (age != null) checkAge(age);
            if (gender != null) checkGender(gender);
            String[] areaNumber = phone == null ? null : splitPhone(phone);
            if (country != null) checkCountry(st, country);
            if (language != null) checkLanguage(st, language);
            byte[] image = null;
            String ext = null;
            if (pic != null) {
                try {
                    String b64 = pic.trim();
                    int comma = b64.indexOf(',');
                    if (b64.startsWith("data:") && comma > 0) b64 = b64.substring(comma + 1);
                    image = Base64.getMimeDecoder().decode(b64);
                } catch (IllegalArgumentException e) {
                    throw refuse("图片格式错误");
                }
                ext = imageType(image);
                if (ext == null) throw refuse("图片格式错误");
            }

            if (nickname != null) stu.nickname = nickname.trim();
            if (username != null) stu.username = username.trim();
            if (age != null) stu.age = age.trim();
            if (gender != null) stu.gender = Integer.parseInt(gender.trim());
            if (areaNumber != null) {
                if (areaNumber[0] != null) stu.phoneArea = areaNumber[0];
                stu.phone = areaNumber[1];
            }
            if (country != null) stu.countryId = Integer.parseInt(country.trim());
            if (language != null) stu.languageId = Integer.parseInt(language.trim());
            if (image != null) {
                String name = stu.uid + "-" + (st.pictures.size() + 1) + "." + ext;
                st.pictures.put(name, image);
                stu.pic = s.url("files/pic/" + name);
            }
            return ok("修改成功", "修改成功");
        });

        s.route("/lists/getClist", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Seed.TimeZoneSeed z : st.seed.timezones) {
                out.add(kv("id", z.id, "english", z.english, "chinese", z.chinese));
            }
            return ok(s.beans(TimeZoneBean.class, out), "成功");
        });

        s.route("/lists/getLlist", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Seed.LanguageSeed l : st.seed.languages) {
                out.add(kv("id", l.id, "language", l.language));
            }
            return ok(s.beans(LanguageBean.class, out), "成功");
        });

        // Area codes grouped by first letter (szm).
        s.route("/lists/getPhoneArea", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Seed.AreaGroupSeed g : st.seed.phone_areas) {
                List<Map<String, Object>> codes = new ArrayList<>();
                for (Store.Seed.AreaSeed a : g.codes) codes.add(kv("name", a.name, "code", a.code));
                out.add(kv("szm", g.letter, "data", codes));
            }
            return ok(s.beans(PhoneAreawarpBean.class, out), "成功");
        });

        // Uploaded avatars.
        s.rawRoute("/files/pic/", name -> {
            byte[] b = st.pictures.get(name);
            if (b == null) return null;
            String ext = name.substring(name.lastIndexOf('.') + 1);
            return new StandInServer.Raw("image/" + ("jpg".equals(ext) ? "jpeg" : ext), b);
        });

        // Teacher pictures (seed paths files/teacher/N.png): a square in a colour of its own.
        s.rawRoute("/files/teacher/", name -> {
            for (Store.Seed.TeacherSeed t : st.seed.teachers) {
                if (("files/teacher/" + name).equals(t.pic)) return new StandInServer.Raw("image/png", picture(t.id));
            }
            return null;
        });
    }

    /** The StudentBean fields for a student. */
    static Map<String, Object> studentMap(StandInServer s, Store.Student stu) {
        Store st = s.store;
        Store.Seed.TimeZoneSeed zone = st.timeZone(stu.countryId);
        Store.Seed.LanguageSeed lang = st.language(stu.languageId);
        ZoneOffset offset = st.zone(stu);
        String country = zone == null ? "" : zone.chinese;
        return kv(
                "studentType", stu.type,
                "student", kv(
                        "username", stu.username,
                        "nickname", stu.nickname,
                        "pic", stu.pic,
                        "level", stu.level,
                        "country", country,
                        "country_id", stu.countryId,
                        "language", lang == null ? "" : lang.language,
                        "language_id", stu.languageId,
                        "email", stu.email,
                        "age", stu.age,
                        "gender", stu.gender,
                        "phone", stu.phone,
                        "phone_area", stu.phoneArea),
                "countryTime", kv(
                        "country", country,
                        "times", StandInServer.local(s.now(), offset).format(StandInServer.HM)));
    }

    static void checkAge(String age) {
        try {
            int a = Integer.parseInt(age.trim());
            if (a < 0 || a > 150) throw refuse("年龄格式错误");
        } catch (NumberFormatException e) {
            throw refuse("年龄格式错误");
        }
    }

    static void checkGender(String gender) {
        if (!"1".equals(gender.trim()) && !"2".equals(gender.trim())) throw refuse("性别错误");
    }

    static void checkCountry(Store st, String id) {
        try {
            if (st.timeZone(Integer.parseInt(id.trim())) != null) return;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw refuse("时区不存在");
    }

    static void checkLanguage(Store st, String id) {
        try {
            if (st.language(Integer.parseInt(id.trim())) != null) return;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw refuse("语言不存在");
    }

    /** "area-number" → {area, number}; a bare number → {null, number}. Digits only. */
    private static String[] splitPhone(String phone) {
        String p = phone.trim();
        int dash = p.indexOf('-');
        String area = dash >= 0 ? p.substring(0, dash).trim() : null;
        String number = dash >= 0 ? p.substring(dash + 1).trim() : p;
        if (area != null && area.startsWith("+")) area = area.substring(1);
        if ((area != null && !area.matches("\\d{1,4}")) || !number.matches("\\d{5,15}")) {
            throw refuse("电话号码格式错误");
        }
        return new String[]{area, number};
    }

    /** "png", "jpg", "gif", "webp" or "bmp" by the data's magic bytes, else null. */
    private static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "jpg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "webp";
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') return "bmp";
        return null;
    }

    private static byte[] picture(int id) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((id * 0.29f) % 1f, 0.5f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
