/*
 * Stand-in for the app's HTTP server (which can't be had): the study center (finished lessons
 * by level) and feedback.
 */
package standin.server;

import com.obvador.zg.bean.req.AdviseSubmitBean;
import com.obvador.zg.bean.req.StudyCenterReq;
import com.obvador.zg.bean.response.StudyClassCenterData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.StandInServer.kv;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.refuse;

/** /user/studyCenter, /user/feedback (POST). */
final class RestEndpoints {

    private RestEndpoints() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // The student's finished lessons whose course (seed data) is at the asked level.
        s.route("/user/studyCenter", call -> {
            StandInServer.Req r = call.body(StudyCenterReq.class);
            Store.Student stu = s.studentOrRefuse(r.str("student_id"));
            int level = r.num("level", 0);
            long now = s.now();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Lesson l : st.lessonsOf(stu.uid)) {
                Store.Seed.CourseSeed c = st.course(l.courseId);
                if (Store.state(l, now) != Store.FINISHED || c == null || c.level != level) continue;
                Map<String, Object> m = LessonEndpoints.lessonMap(s, stu, l, now);
                m.remove("kc");
                m.remove("chanel_status");
                m.remove("chanel_reason");
                m.put("zuoye_url", l.homework);
                m.put("kid", c.id);
                m.put("time_length", l.length);
                out.add(m);
            }
            return ok(s.bean(StudyClassCenterData.class, kv("data", out)), "成功");
        });

        // Stores the text against the student.
        s.route("/user/feedback", call -> {
            StandInServer.Req r = call.body(AdviseSubmitBean.class);
            Store.Student stu = s.studentOrRefuse(r.str("uid"));
            String text = r.text("content");
            if (text.isEmpty()) throw refuse("请填入反馈信息");
            Store.Feedback f = new Store.Feedback();
            f.uid = stu.uid;
            f.text = text;
            f.time = s.now();
            st.feedback.add(f);
            return ok("感谢您的反馈", "感谢您的反馈");
        });
    }
}
