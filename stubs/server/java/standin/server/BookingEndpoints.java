/*
 * Stand-in for the app's HTTP server (which can't be had): the booking schedule — hours, the
 * week bar, a day's free slots, slot details, booking a trial or a formal lesson — and the
 * first-time profile steps.
 */
package standin.server;

import com.obvador.zg.bean.req.PreClassReqBean;
import com.obvador.zg.bean.req.UserInfoReq;
import com.obvador.zg.bean.req.UserUpdateReq;
import com.obvador.zg.bean.req.WeexDateReq;
import com.obvador.zg.bean.response.ClassStateBean;
import com.obvador.zg.bean.response.PreClassDetailBean;
import com.obvador.zg.bean.response.TimeLineBean;
import com.obvador.zg.bean.response.TimeWeekBean;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.kv;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.refuse;

/** /user/getHours, /shiting/*, /yuyue/*, /user/setInfo. */
final class BookingEndpoints {

    /** Notice needed before a lesson's start. */
    static final long TRIAL_NOTICE = 2 * 3600_000L;
    static final long FORMAL_NOTICE = 24 * 3600_000L;

    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM-dd");

    private BookingEndpoints() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // Lessons finished, and paid hours not yet spent.
        s.route("/user/getHours", call -> {
            StandInServer.Req r = call.body(UserInfoReq.class);
            Store.Student stu = s.studentOrRefuse(r.str("uid"));
            int finished = 0;
            long now = s.now();
            for (Store.Lesson l : st.lessonsOf(stu.uid)) {
                if (Store.state(l, now) == Store.FINISHED) finished++;
            }
            return ok(s.bean(ClassStateBean.class, kv("complent", finished, "usable", stu.hours)), "成功");
        });

        // Seven dates from the asked one; the asked one checked.
        s.route("/shiting/getHeader", call -> {
            StandInServer.Req r = call.body(WeexDateReq.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            LocalDate first = s.date(r.str("date"), st.zone(stu));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate d = first.plusDays(i);
                out.add(kv("week", StandInServer.week(d), "date", d.format(MONTH_DAY),
                        "baseDate", d.format(StandInServer.DATE), "is_check", i == 0 ? 1 : 0));
            }
            return ok(s.beans(TimeWeekBean.class, out), "成功");
        });

        // The date's slots that can still be booked: free, and with the notice the student's
        // next booking needs (a 新用户 books a trial, everyone else a formal lesson).
        s.route("/shiting/timeLine", call -> {
            StandInServer.Req r = call.body(WeexDateReq.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            LocalDate d = s.date(r.str("date"), st.zone(stu));
            boolean trial = Store.NEW.equals(stu.type);
            int minutes = trial ? st.seed.trial_lesson.length : st.courseOf(stu).length;
            long earliest = s.now() + (trial ? TRIAL_NOTICE : FORMAL_NOTICE);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String hm : st.seed.slots) {
                long start = start(st, stu, d, hm);
                if (start < earliest || !free(st, stu, start, minutes)) continue;
                out.add(kv("hours", hm, "cls", "yes"));
            }
            return ok(s.beans(TimeLineBean.class, out), "成功");
        });

        s.route("/shiting/getDetail", call -> detail(s, call, true));
        s.route("/yuyue/getDetail", call -> detail(s, call, false));

        // A trial: only for a 新用户 without one, on a free slot 2 hours ahead.
        s.route("/shiting/set", call -> {
            StandInServer.Req r = call.body(PreClassReqBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            if (!Store.NEW.equals(stu.type)) throw refuse("免费试听课仅限新用户预约");
            if (st.hasLiveTrial(stu.uid)) throw refuse("您已预约过试听课");
            long start = slot(s, stu, r);
            int minutes = st.seed.trial_lesson.length;
            if (start < s.now() + TRIAL_NOTICE) throw refuse("试听课请提前2小时预约");
            if (!free(st, stu, start, minutes)) throw refuse("该时间段已被预约，请选择其他时间");
            Store.Lesson l = st.newLesson(stu, start, true, st.freeTeacher(start, minutes), s.now());
            stu.type = Store.TRIAL;
            return ok(l.id, "预约成功");
        });

        // A formal lesson: a free slot 24 hours ahead and an unspent paid hour, which it spends.
        s.route("/yuyue/set", call -> {
            StandInServer.Req r = call.body(PreClassReqBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            long start = slot(s, stu, r);
            int minutes = st.courseOf(stu).length;
            if (start < s.now() + FORMAL_NOTICE) throw refuse("正式课请提前24小时预约");
            if (!free(st, stu, start, minutes)) throw refuse("该时间段已被预约，请选择其他时间");
            if (stu.hours < 1) throw refuse("剩余课时不足，请先购买课程");
            Store.Lesson l = st.newLesson(stu, start, false, st.freeTeacher(start, minutes), s.now());
            stu.hours--;
            return ok(l.id, "预约成功");
        });

        // First-time profile steps: saves the fields given.
        s.route("/user/setInfo", call -> {
            StandInServer.Req r = call.body(UserUpdateReq.class);
            Store.Student stu = s.studentOrRefuse(r.str("uid"));
            String country = r.str("country_id");
            String language = r.str("language_id");
            String gender = r.str("gender");
            String nickname = r.str("nickname");
            String age = r.str("age");
            String level = r.str("chineselevel");
            if (country == null && language == null && gender == null && nickname == null && age == null
                    && level == null) {
                throw refuse("没有要保存的内容");
            }
            if (country != null) ProfileEndpoints.checkCountry(st, country);
            if (language != null) ProfileEndpoints.checkLanguage(st, language);
            if (gender != null) ProfileEndpoints.checkGender(gender);
            if (age != null) ProfileEndpoints.checkAge(age);
            if (country != null) stu.countryId = Integer.parseInt(country.trim());
            if (language != null) stu.languageId = Integer.parseInt(language.trim());
            if (gender != null) stu.gender = Integer.parseInt(gender.trim());
            if (nickname != null) stu.nickname = nickname.trim();
            if (age != null) stu.age = age.trim();
            if (level != null) stu.chineselevel = level.trim();
            return ok("保存成功", "保存成功");
        });
    }

    /** The lesson a slot would hold: time line, title with length, week day and date. */
    private static StandInServer.Reply detail(StandInServer s, StandInServer.Call call, boolean trial) {
        Store st = s.store;
        StandInServer.Req r = call.body(PreClassReqBean.class);
        Store.Student stu = s.studentOrRefuse(r.str("student_id"));
        long start = slot(s, stu, r);
        String title;
        int minutes;
        if (trial) {
            title = st.seed.trial_lesson.title;
            minutes = st.seed.trial_lesson.length;
        } else {
            title = st.nextTitle(stu);
            minutes = st.courseOf(stu).length;
        }
        ZoneOffset zone = st.zone(stu);
        LocalDate d = StandInServer.local(start, zone).toLocalDate();
        return ok(s.bean(PreClassDetailBean.class, kv(
                "timeLine", timeLine(start, minutes, zone),
                "title", title + " " + minutes + "分钟",
                "weekDay", StandInServer.week(d),
                "date", d.format(StandInServer.DATE))), "成功");
    }

    /** "HH:mm-HH:mm" in that zone. */
    static String timeLine(long start, int minutes, ZoneOffset zone) {
        return StandInServer.local(start, zone).format(StandInServer.HM) + "-"
                + StandInServer.local(start + minutes * 60_000L, zone).format(StandInServer.HM);
    }

    /** The start of the request's slot (date + hours, in the student's zone), or a refusal. */
    private static long slot(StandInServer s, Store.Student stu, StandInServer.Req r) {
        Store st = s.store;
        String hm = r.text("hours");
        if (!st.seed.slots.contains(hm)) throw refuse("该时间段不可预约");
        return start(st, stu, s.date(r.str("date"), st.zone(stu)), hm);
    }

    private static long start(Store st, Store.Student stu, LocalDate d, String hm) {
        return d.atTime(LocalTime.parse(hm)).toInstant(st.zone(stu)).toEpochMilli();
    }

    /** Free: the student has nothing then and some teacher is free. */
    private static boolean free(Store st, Store.Student stu, long start, int minutes) {
        return !st.studentBusy(stu.uid, start, minutes) && st.anyTeacherFree(start, minutes);
    }
}
