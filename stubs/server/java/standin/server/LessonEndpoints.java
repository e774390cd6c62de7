/*
 * Stand-in for the app's HTTP server (which can't be had): "my lessons" — the upcoming,
 * finished and cancelled lists, the week bar, the calendar marks, cancelling and rating.
 * A lesson is upcoming until its start plus length has passed (the stand-in's clock), then
 * finished, unless cancelled.
 */
package standin.server;

import com.obvador.zg.bean.req.CancelClassBean;
import com.obvador.zg.bean.req.CancelInfoReqBean;
import com.obvador.zg.bean.req.ClassReqBean;
import com.obvador.zg.bean.req.EvaluateTeacherClassBean;
import com.obvador.zg.bean.req.TimeBarReqBean;
import com.obvador.zg.bean.req.TopTimerBarBean;
import com.obvador.zg.bean.response.CancelDialogInfoBean;
import com.obvador.zg.bean.response.CancelOnClassBean;
import com.obvador.zg.bean.response.FinishOnClassBean;
import com.obvador.zg.bean.response.NewTopTimerRespBean;
import com.obvador.zg.bean.response.TimeBarBean;
import com.obvador.zg.bean.response.WaiteOnClassBean;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.kv;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.refuse;

/** /course/*. */
final class LessonEndpoints {

    static final int PAGE_SIZE = 10;

    private LessonEndpoints() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        s.route("/course/waittingList", call -> ok(s.beans(WaiteOnClassBean.class,
                list(s, call, Store.UPCOMING)), "成功"));
        s.route("/course/overList", call -> ok(s.beans(FinishOnClassBean.class,
                list(s, call, Store.FINISHED)), "成功"));
        s.route("/course/chanelList", call -> ok(s.beans(CancelOnClassBean.class,
                list(s, call, Store.CANCELLED)), "成功"));

        // The 7 days (Monday first) of this week + week_num, in the student's zone.
        s.route("/course/gettimelines", call -> {
            StandInServer.Req r = call.body(TimeBarReqBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            LocalDate today = StandInServer.local(s.now(), st.zone(stu)).toLocalDate();
            LocalDate monday = today.with(DayOfWeek.MONDAY).plusWeeks(r.num("week_num", 0));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                out.add(kv("week", StandInServer.week(d), "days", String.valueOf(d.getDayOfMonth()),
                        "basedate", d.format(StandInServer.DATE), "checked", d.equals(today)));
            }
            return ok(s.beans(TimeBarBean.class, out), "成功");
        });

        // Each day of the date's month, show 1 where the student has a lesson in that state.
        s.route("/course/initCalendar", call -> {
            StandInServer.Req r = call.body(TopTimerBarBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            int type = r.num("type", 0);
            if (type != Store.UPCOMING && type != Store.FINISHED && type != Store.CANCELLED) {
                throw refuse("类型错误");
            }
            ZoneOffset zone = st.zone(stu);
            LocalDate first = s.date(r.str("date"), zone).withDayOfMonth(1);
            long now = s.now();
            List<Map<String, Object>> out = new ArrayList<>();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                int show = 0;
                for (Store.Lesson l : st.lessonsOf(stu.uid)) {
                    if (Store.state(l, now) == type && day(l, zone).equals(d)) {
                        show = 1;
                        break;
                    }
                }
                out.add(kv("date", d.format(StandInServer.DATE), "show", show));
            }
            return ok(s.beans(NewTopTimerRespBean.class, out), "成功");
        });

        // What the cancel dialog shows about a lesson of the student.
        s.route("/course/getdetail", call -> {
            StandInServer.Req r = call.body(CancelInfoReqBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            Store.Lesson l = own(st, stu, r.num("yid", -1));
            ZoneOffset zone = st.zone(stu);
            LocalDate d = day(l, zone);
            return ok(s.bean(CancelDialogInfoBean.class, kv(
                    "line", BookingEndpoints.timeLine(l.start, l.length, zone),
                    "week", StandInServer.week(d),
                    "date", d.format(StandInServer.DATE),
                    "title", l.title,
                    "time_length", l.length + "分钟")), "成功");
        });

        // Cancels an upcoming lesson of the student: a formal hour comes back; a trial at most 3 times.
        s.route("/course/chanelCourse", call -> {
            StandInServer.Req r = call.body(CancelClassBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            Store.Lesson l = own(st, stu, r.num("yid", -1));
            int state = Store.state(l, s.now());
            if (state == Store.CANCELLED) throw refuse("该课程已取消");
            if (state == Store.FINISHED) throw refuse("课程已结束，无法取消");
            if (l.trial && st.trialCancels(stu.uid) >= Store.MAX_TRIAL_CANCELS) {
                throw refuse("试听课最多只能取消" + Store.MAX_TRIAL_CANCELS + "次");
            }
            l.cancelled = true;
            l.cancelReason = r.text("reason");
            l.cancelledAt = s.now();
            if (l.trial) {
                // The trial is free to book again.
                if (Store.TRIAL.equals(stu.type) && !st.hasLiveTrial(stu.uid)) stu.type = Store.NEW;
            } else {
                stu.hours++;
            }
            return ok(l.id, "取消成功");
        });

        // 1–5 stars on a finished lesson of the student, once.
        s.route("/course/evaluate", call -> {
            StandInServer.Req r = call.body(EvaluateTeacherClassBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            Store.Lesson l = own(st, stu, r.num("yid", -1));
            if (Store.state(l, s.now()) != Store.FINISHED) throw refuse("课程结束后才能评价");
            if (l.stars != 0) throw refuse("您已评价过该课程");
            int star = r.num("star", 0);
            if (star < 1 || star > 5) throw refuse("请选择1到5颗星");
            l.stars = star;
            return ok(star, "评价成功");
        });
    }

    /**
     * The student's lessons in that state on the asked date (all dates when none is given),
     * by start, 10 a page. The student comes from the student_id query, else the body.
     */
    private static List<Map<String, Object>> list(StandInServer s, StandInServer.Call call, int state) {
        Store st = s.store;
        StandInServer.Req r = call.body(ClassReqBean.class);
        String uid = call.query.get("student_id");
        Store.Student stu = s.studentOrRefuse(uid != null ? uid : r.str("student_id"));
        ZoneOffset zone = st.zone(stu);
        String dateText = r.text("date");
        LocalDate date = dateText.isEmpty() ? null : s.date(dateText, zone);
        int page = Math.max(1, r.num("page", 1));
        long now = s.now();
        List<Store.Lesson> match = new ArrayList<>();
        for (Store.Lesson l : st.lessonsOf(stu.uid)) {
            if (Store.state(l, now) == state && (date == null || day(l, zone).equals(date))) match.add(l);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(match.size(), page * PAGE_SIZE); i++) {
            Map<String, Object> m = lessonMap(s, stu, match.get(i), now);
            if (state != Store.UPCOMING) m.put("zuoye_url", match.get(i).homework);
            if (state == Store.CANCELLED) m.put("chanel_ways", match.get(i).trial ? "试听课取消" : "课时已退回");
            out.add(m);
        }
        return out;
    }

    /** The lesson record fields the three list beans share (and StudyClassCenter). */
    static Map<String, Object> lessonMap(StandInServer s, Store.Student stu, Store.Lesson l, long now) {
        Store st = s.store;
        ZoneOffset zone = st.zone(stu);
        LocalDateTime start = StandInServer.local(l.start, zone);
        Store.Seed.TeacherSeed t = st.teacher(l.teacherId);
        Store.Seed.CourseSeed c = st.course(l.courseId);
        int state = Store.state(l, now);
        return kv(
                "id", l.id,
                "student_id", stu.uid,
                "day", start.toLocalDate().format(StandInServer.DATE),
                "hour", start.format(StandInServer.HM),
                "week", StandInServer.week(start.toLocalDate()),
                "ampm", start.getHour() < 12 ? "AM" : "PM",
                "yuyue_time", StandInServer.local(l.bookedAt, zone).format(StandInServer.DATE_TIME),
                "study_time", start.format(StandInServer.DATE_TIME),
                "add_time", StandInServer.local(l.bookedAt, zone).format(StandInServer.DATE_TIME),
                "email", stu.email,
                // The app enters the classroom under this name, so it is never empty.
                "nickname", stu.nickname.isEmpty() ? stu.username : stu.nickname,
                "country_id", stu.countryId,
                "username", stu.username,
                "language_id", stu.languageId,
                "gender", stu.gender,
                "age", stu.age,
                "chineselevel", stu.chineselevel,
                "status", state,
                "type", state,
                "t_teacherid", t == null ? 0 : t.id,
                "t_user", t == null ? "" : t.user,
                "t_name", t == null ? "" : t.name,
                "teacher_pic", t == null ? "" : s.url(t.pic),
                "k_kejianid", l.courseId,
                "k_name", l.title,
                "k_bianhao", l.room,
                "k_id", String.valueOf(l.courseId),
                "k_level", c == null ? 0 : c.level,
                "kc", l.trial ? "试听课" : (c == null ? "" : c.name),
                "is_st", l.trial ? 1 : 0,
                "kejian_url", l.courseware,
                "video_url", l.video,
                "student_evaluate", l.stars,
                "chanel_status", l.cancelled ? 1 : 0,
                "chanel_reason", l.cancelReason,
                "chanel_time", l.cancelled ? (int) (l.cancelledAt / 1000) : 0,
                "chanel_num", st.trialCancels(stu.uid),
                "end_time", (int) ((l.start + l.length * 60_000L) / 1000),
                "remark", "");
    }

    static LocalDate day(Store.Lesson l, ZoneOffset zone) {
        return StandInServer.local(l.start, zone).toLocalDate();
    }

    /** The student's lesson with that id, or a refusal (unknown or another student's). */
    private static Store.Lesson own(Store st, Store.Student stu, int yid) {
        Store.Lesson l = st.lessons.get(yid);
        if (l == null || l.uid != stu.uid) throw refuse("课程不存在");
        return l;
    }
}
