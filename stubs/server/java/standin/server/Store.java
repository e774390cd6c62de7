/*
 * Stand-in for the app's HTTP server (which can't be had): its in-memory state and the seed
 * data it starts from. Nothing here is persisted; each StandInServer has its own Store.
 */
package standin.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's state: students, lessons, orders, coupons, email codes, feedback and uploaded
 * pictures, plus the seed catalogue. Callers hold the Store's monitor while they use it
 * (StandInServer does so for every request and every Java entry call).
 */
public class Store {

    /** Student types, in the order a student moves through them. */
    public static final String NEW = "新用户";
    public static final String TRIAL = "试听用户";
    public static final String PAID = "付费用户";

    /** Lesson states; the same numbers the app sends as initCalendar's type. */
    public static final int UPCOMING = 1;
    public static final int FINISHED = 3;
    public static final int CANCELLED = 4;

    /** A trial may be cancelled at most this many times per student. */
    public static final int MAX_TRIAL_CANCELS = 3;

    public final Seed seed;
    public final Map<Integer, Student> students = new LinkedHashMap<>();
    public final Map<Integer, Lesson> lessons = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Coupon> coupons = new LinkedHashMap<>();
    /** Current email code per "email|type". */
    public final Map<String, String> emailCodes = new LinkedHashMap<>();
    public final List<Feedback> feedback = new ArrayList<>();
    /** Uploaded pictures by file name (served under files/pic/). */
    public final Map<String, byte[]> pictures = new LinkedHashMap<>();

    private int nextUid = 1001;
    private int nextLessonId = 1;
    private int nextOid = 20001;
    private int nextTeacher = 0;

    public Store(Seed seed) {
        this.seed = seed;
        for (Seed.CouponSeed c : seed.coupons) {
            Coupon coupon = new Coupon();
            coupon.code = c.code;
            coupon.discount = new BigDecimal(c.discount);
            coupons.put(c.code.toUpperCase(), coupon);
        }
        for (Seed.StudentSeed s : seed.students) {
            Student st = newStudent(s.email, s.password, s.nickname);
            st.type = s.type == null ? NEW : s.type;
            st.hours = s.hours;
            st.countryId = s.country_id;
            st.languageId = s.language_id;
            if (s.age != null) st.age = s.age;
            st.gender = s.gender;
        }
    }

    /** Reads the seed file. */
    public static Seed loadSeed(Path file) throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(r, Seed.class);
            if (seed == null || seed.courses == null || seed.slots == null) {
                throw new IOException("seed file " + file + " lacks courses or slots");
            }
            return seed;
        }
    }

    // ---- students ----

    public static String emailKey(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    public Student studentByEmail(String email) {
        String key = emailKey(email);
        for (Student s : students.values()) {
            if (s.email.equals(key)) return s;
        }
        return null;
    }

    /** The student with that uid (decimal text), or null. */
    public Student student(String uid) {
        if (uid == null) return null;
        try {
            return students.get(Integer.parseInt(uid.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Student newStudent(String email, String password, String nickname) {
        Student s = new Student();
        s.uid = nextUid++;
        s.email = emailKey(email);
        int at = s.email.indexOf('@');
        s.username = at > 0 ? s.email.substring(0, at) : s.email;
        s.password = password;
        s.nickname = nickname == null ? "" : nickname;
        students.put(s.uid, s);
        return s;
    }

    // ---- seed look-ups ----

    public Seed.TimeZoneSeed timeZone(int id) {
        for (Seed.TimeZoneSeed z : seed.timezones) if (z.id == id) return z;
        return null;
    }

    public Seed.LanguageSeed language(int id) {
        for (Seed.LanguageSeed l : seed.languages) if (l.id == id) return l;
        return null;
    }

    public Seed.CourseSeed course(int id) {
        for (Seed.CourseSeed c : seed.courses) if (c.id == id) return c;
        return null;
    }

    public Seed.PackageSeed pack(int id) {
        for (Seed.PackageSeed p : seed.packages) if (p.id == id) return p;
        return null;
    }

    public Seed.TeacherSeed teacher(int id) {
        for (Seed.TeacherSeed t : seed.teachers) if (t.id == id) return t;
        return null;
    }

    /** The UTC offset of the student's time zone (the seed default when it has none). */
    public ZoneOffset zone(Student s) {
        Seed.TimeZoneSeed z = timeZone(s.countryId);
        return ZoneOffset.of(z != null ? z.utc_offset : seed.default_utc_offset);
    }

    /** The course a student's formal lessons belong to: the one it bought, else its level's. */
    public Seed.CourseSeed courseOf(Student s) {
        Seed.CourseSeed c = course(s.courseId);
        if (c != null) return c;
        for (Seed.CourseSeed k : seed.courses) if (k.level == s.level) return k;
        return seed.courses.get(0);
    }

    // ---- lessons ----

    /** State of a lesson at the given time: cancelled, finished once start + length passed, else upcoming. */
    public static int state(Lesson l, long now) {
        if (l.cancelled) return CANCELLED;
        return now >= l.start + l.length * 60_000L ? FINISHED : UPCOMING;
    }

    public List<Lesson> lessonsOf(int uid) {
        List<Lesson> out = new ArrayList<>();
        for (Lesson l : lessons.values()) if (l.uid == uid) out.add(l);
        Collections.sort(out, (a, b) -> Long.compare(a.start, b.start));
        return out;
    }

    /** Whether a lesson (not cancelled) overlaps [start, start + minutes). */
    private static boolean overlaps(Lesson l, long start, int minutes) {
        return !l.cancelled && l.start < start + minutes * 60_000L && start < l.start + l.length * 60_000L;
    }

    public boolean studentBusy(int uid, long start, int minutes) {
        for (Lesson l : lessons.values()) if (l.uid == uid && overlaps(l, start, minutes)) return true;
        return false;
    }

    public boolean teacherBusy(int teacherId, long start, int minutes) {
        for (Lesson l : lessons.values()) if (l.teacherId == teacherId && overlaps(l, start, minutes)) return true;
        return false;
    }

    /** Whether some seed teacher has no lesson overlapping that time. */
    public boolean anyTeacherFree(long start, int minutes) {
        for (Seed.TeacherSeed t : seed.teachers) if (!teacherBusy(t.id, start, minutes)) return true;
        return false;
    }

    /** A seed teacher with no lesson overlapping that time, taking turns; null when all are busy. */
    public Seed.TeacherSeed freeTeacher(long start, int minutes) {
        int n = seed.teachers.size();
        for (int i = 0; i < n; i++) {
            Seed.TeacherSeed t = seed.teachers.get((nextTeacher + i) % n);
            if (!teacherBusy(t.id, start, minutes)) {
                nextTeacher = (nextTeacher + i + 1) % n;
                return t;
            }
        }
        return null;
    }

    /** Title of the student's next formal lesson: its course's lessons in turn. */
    public String nextTitle(Student s) {
        Seed.CourseSeed c = courseOf(s);
        int done = 0;
        for (Lesson o : lessons.values()) {
            if (o.uid == s.uid && !o.trial && !o.cancelled && o.courseId == c.id) done++;
        }
        return c.lessons.isEmpty() ? c.name : c.lessons.get(done % c.lessons.size());
    }

    /** Makes a lesson for a student: a trial or the next lesson of its course. */
    public Lesson newLesson(Student s, long start, boolean trial, Seed.TeacherSeed teacher, long now) {
        Lesson l = new Lesson();
        l.id = nextLessonId++;
        l.uid = s.uid;
        l.start = start;
        l.trial = trial;
        l.bookedAt = now;
        if (trial) {
            l.courseId = seed.trial_lesson.course_id;
            l.title = seed.trial_lesson.title;
            l.length = seed.trial_lesson.length;
        } else {
            Seed.CourseSeed c = courseOf(s);
            l.courseId = c.id;
            l.title = nextTitle(s);
            l.length = c.length;
        }
        l.teacherId = teacher == null ? 0 : teacher.id;
        lessons.put(l.id, l);
        return l;
    }

    public int trialCancels(int uid) {
        int n = 0;
        for (Lesson l : lessons.values()) if (l.uid == uid && l.trial && l.cancelled) n++;
        return n;
    }

    /** Whether the student has a trial that is not cancelled (booked or taken). */
    public boolean hasLiveTrial(int uid) {
        for (Lesson l : lessons.values()) if (l.uid == uid && l.trial && !l.cancelled) return true;
        return false;
    }

    // ---- orders ----

    public Order newOrder(Student s, Seed.PackageSeed p, int paytype, long now) {
        Order o = new Order();
        o.oid = String.valueOf(nextOid++);
        o.uid = s.uid;
        o.packageId = p.id;
        o.paytype = paytype;
        o.amount = new BigDecimal(paytype == 1 ? p.dollar : p.price);
        o.createdAt = now;
        orders.put(o.oid, o);
        return o;
    }

    /** The coupon held for an order, or null. */
    public Coupon couponOf(Order o) {
        for (Coupon c : coupons.values()) if (o.oid.equals(c.heldBy)) return c;
        return null;
    }

    /** What is owed on an order: its amount less its coupon's discount, not below 0. */
    public BigDecimal owed(Order o) {
        Coupon c = couponOf(o);
        BigDecimal due = c == null ? o.amount : o.amount.subtract(c.discount);
        return due.signum() < 0 ? BigDecimal.ZERO.setScale(2) : due.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** Billing: marks an order paid, adds its package's hours and makes the student paid. */
    public void markPaid(Order o, long now) {
        if (o.paid) return;
        o.paid = true;
        o.paidAt = now;
        Coupon c = couponOf(o);
        if (c != null) c.used = true;
        Seed.PackageSeed p = pack(o.packageId);
        Student s = students.get(o.uid);
        if (s != null && p != null) {
            s.hours += p.hours + p.bonus;
            s.type = PAID;
            s.courseId = p.course_id;
            Seed.CourseSeed bought = course(p.course_id);
            if (bought != null) s.level = bought.level;
        }
    }

    // ---- model ----

    public static class Student {
        public int uid;
        public String email;
        public String password;
        public String username;
        public String nickname = "";
        /** URL of the uploaded picture, "" when none. */
        public String pic = "";
        public int level = 1;
        public int countryId;
        public int languageId;
        public String age = "0";
        /** 1 female, 2 male, 0 not given. */
        public int gender;
        public String phone = "";
        public String phoneArea = "";
        public String chineselevel = "";
        public String type = NEW;
        /** Paid hours not yet spent on a formal booking. */
        public int hours;
        /** Course of the last paid order (0: none). */
        public int courseId;
    }

    public static class Lesson {
        public int id;
        public int uid;
        /** Start, epoch millis. */
        public long start;
        /** Length in minutes. */
        public int length;
        public boolean trial;
        public int courseId;
        public String title;
        public int teacherId;
        /** Room number; "0" until a room is assigned. */
        public String room = "0";
        public String courseware = "";
        public String homework = "";
        public String video = "";
        public long bookedAt;
        public boolean cancelled;
        public String cancelReason = "";
        public long cancelledAt;
        /** 1–5 once rated, else 0. */
        public int stars;
    }

    public static class Order {
        public String oid;
        public int uid;
        public int packageId;
        /** 1 USD, 2 RMB. */
        public int paytype;
        public BigDecimal amount;
        public long createdAt;
        public boolean paid;
        public long paidAt;
    }

    public static class Coupon {
        public String code;
        public BigDecimal discount;
        /** The order it is held for, or null. */
        public String heldBy;
        /** True once the order holding it is paid. */
        public boolean used;
    }

    public static class Feedback {
        public int uid;
        public String text;
        public long time;
    }

    /** The seed file's shape (stubs/server/seed.json). */
    public static class Seed {
        public String default_utc_offset = "+08:00";
        public List<TimeZoneSeed> timezones = new ArrayList<>();
        public List<LanguageSeed> languages = new ArrayList<>();
        public List<AreaGroupSeed> phone_areas = new ArrayList<>();
        public List<CourseSeed> courses;
        public List<PackageSeed> packages = new ArrayList<>();
        public List<TeacherSeed> teachers = new ArrayList<>();
        public List<CouponSeed> coupons = new ArrayList<>();
        /** Lesson start times offered each day, HH:mm. */
        public List<String> slots;
        public TrialSeed trial_lesson;
        public List<StudentSeed> students = new ArrayList<>();
        public Map<String, PageSeed> pages = new LinkedHashMap<>();

        public static class TimeZoneSeed {
            public int id;
            public String chinese;
            public String english;
            public String utc_offset;
        }

        public static class LanguageSeed {
            public int id;
            public String language;
        }

        public static class AreaGroupSeed {
            public String letter;
            public List<AreaSeed> codes = new ArrayList<>();
        }

        public static class AreaSeed {
            public String name;
            public String code;
        }

        public static class CourseSeed {
            public int id;
            public String name;
            public String remark;
            public int level;
            /** Lesson length in minutes. */
            public int length;
            public int category;
            public List<String> lessons = new ArrayList<>();
        }

        public static class PackageSeed {
            public int id;
            public int course_id;
            public String title;
            public String textbook;
            public String price;
            public String dollar;
            public int hours;
            public int bonus;
        }

        public static class TeacherSeed {
            public int id;
            public String user;
            public String name;
            /** Picture path on this server. */
            public String pic;
        }

        public static class CouponSeed {
            public String code;
            public String discount;
        }

        public static class TrialSeed {
            public String title;
            public int length;
            public int course_id;
        }

        public static class StudentSeed {
            public String email;
            public String password;
            public String nickname;
            public String type;
            public int hours;
            public int country_id;
            public int language_id;
            public String age;
            public int gender;
        }

        public static class PageSeed {
            public String title;
            public String text;
        }
    }
}
