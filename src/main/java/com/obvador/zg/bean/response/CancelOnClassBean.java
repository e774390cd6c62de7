/*
 * Mutable data holder for one record shaped like the sample above, with field names that mirror
 * its keys. Every field is read and written only through a paired getter and setter, with no
 * validation or conversion. Counters and ids are ints, while day, hour, week, ampm and the three
 * time values are Strings, so any arithmetic on them needs parsing first. Two Strings start as
 * empty text, and every other reference field starts as null, which is what its getter returns
 * until the setter runs. Unlike FinishOnClassBean, this class extends nothing.
 */
package com.obvador.zg.bean.response;

public class CancelOnClassBean {
    /**
     * id : 1
     * student_id : 55
     * day : 2
     * hour : 7
     * week : 1
     * ampm : 1
     * yuyue_time : 1526913600
     * study_time : 1526909400
     * add_time : 1526904742
     * chanel_time : 0
     * chanel_reason :
     * chanel_num : 0
     * chanel_status : 0
     * chanel_type : 0
     * k_level : 1
     * k_ke : 6
     * end_time : 0
     * student_evaluate : -10000
     * teacher_evaluate :
     * is_st : 0
     * is_ce : 1
     * email :
     * nickname :
     * country_id : 1
     * username :
     * language_id : 1
     * gender : 1
     * age : 27岁
     * chineselevel : 有基础
     * status : 1
     * type : 1
     * style :
     * t_teacherid : 56
     * t_user :
     * t_name :
     * k_kejianid : 1
     * k_name : 故事分析
     * k_url : /kejian/课件.pptx
     * student_url :
     * teacher_url : false
     * zhujiao_url : /kejian/1.jpg
     * xunke_url : /kejian/老师培训.png
     * k_bianhao : 5
     * k_id : K1525761580
     * kc : -1
     * teacher_pic:
     * kejian_url :
     * zuoye_url :
     * video_url :
     * remark : -2
     */

    private int id;
    private int student_id;
    /**
     * Day, hour, week and ampm are stored as text even though their samples are bare digits. Parse
     * them before ordering, because as Strings "10" sorts before "2".
     */
    private String day;
    private String hour;
    private String week;
    private String ampm;
    /**
     * Yuyue_time, study_time and add_time are Strings, so a sample such as 1526913600 must go
     * through Long.parseLong before two of them can be subtracted or compared numerically.
     */
    private String yuyue_time;
    private String study_time;
    private String add_time;
    /**
     * This is the only long field in the class, and end_time below is an int. FinishOnClassBean
     * declares chanel_time as int and end_time as long, the reverse of this class, so copying
     * values between the two needs a cast in one direction.
     */
    private long chanel_time;
    /**
     * Starts as an empty String, so getChanel_reason returns "" rather than null on a fresh
     * object; setChanel_reason(null) still replaces it with null.
     */
    private String chanel_reason = "";
    private int chanel_num;
    private int chanel_status;
    private int chanel_type;
    private int k_level;
    private int k_ke;
    private int end_time;
    /**
     * Plain int with no range check: the sample value -10000 is stored as it is, and any meaning
     * of negative values is left to callers.
     */
    private int student_evaluate;
    /**
     * Like chanel_reason, this defaults to an empty String instead of null.
     */
    private String teacher_evaluate = "";
    private int is_st;
    private int is_ce;
    private String email;
    private String nickname;
    private int country_id;
    private String username;
    private int language_id;
    private int gender;
    private String age;
    private String chineselevel;
    private int status;
    private int type;
    private String style;
    private int t_teacherid;
    private String t_user;
    private String t_name;
    private int k_kejianid;
    private String k_name;
    private String k_url;
    private String student_url;
    /**
     * Typed as String although the sample value reads false, so any test on it is a text
     * comparison such as "false".equals(getTeacher_url()), not a boolean check.
     */
    private String teacher_url;
    private String zhujiao_url;
    private String xunke_url;
    private String k_bianhao;
    private String k_id;
    /**
     * Kc and remark are Strings even though their samples are -1 and -2, so they compare as text
     * unless parsed.
     */
    private String kc;
    private String teacher_pic;
    /**
     * Has no key in the sample above and no initializer, so getChanel_ways returns null until
     * setChanel_ways is called.
     */
    private String chanel_ways;
    private String remark;
    /**
     * Kejian_url, zuoye_url and video_url have no initializer here and start as null, whereas
     * FinishOnClassBean gives the same three fields an empty String.
     */
    private String kejian_url;
    private String zuoye_url;
    private String video_url;

    public String getChanel_ways() {
        return chanel_ways;
    }

    public void setChanel_ways(String chanel_ways) {
        this.chanel_ways = chanel_ways;
    }

    public String getTeacher_pic() {
        return teacher_pic;
    }

    public void setTeacher_pic(String teacher_pic) {
        this.teacher_pic = teacher_pic;
    }

    public String getKc() {
        return kc;
    }

    public void setKc(String kc) {
        this.kc = kc;
    }

    /**
     * Returns 0 on an object whose setter never ran, because int fields default to 0, so 0 alone
     * does not show whether an id was set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getAmpm() {
        return ampm;
    }

    public void setAmpm(String ampm) {
        this.ampm = ampm;
    }

    /**
     * Returns the text as stored. It is null until setYuyue_time runs, and Long.parseLong on that
     * null throws NumberFormatException, so check before parsing.
     */
    public String getYuyue_time() {
        return yuyue_time;
    }

    public void setYuyue_time(String yuyue_time) {
        this.yuyue_time = yuyue_time;
    }

    public String getStudy_time() {
        return study_time;
    }

    public void setStudy_time(String study_time) {
        this.study_time = study_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getChineselevel() {
        return chineselevel;
    }

    public void setChineselevel(String chineselevel) {
        this.chineselevel = chineselevel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getT_teacherid() {
        return t_teacherid;
    }

    public void setT_teacherid(int t_teacherid) {
        this.t_teacherid = t_teacherid;
    }

    public String getT_user() {
        return t_user;
    }

    public void setT_user(String t_user) {
        this.t_user = t_user;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public int getK_kejianid() {
        return k_kejianid;
    }

    public void setK_kejianid(int k_kejianid) {
        this.k_kejianid = k_kejianid;
    }

    public String getK_name() {
        return k_name;
    }

    public void setK_name(String k_name) {
        this.k_name = k_name;
    }

    public String getK_url() {
        return k_url;
    }

    public void setK_url(String k_url) {
        this.k_url = k_url;
    }

    public String getStudent_url() {
        return student_url;
    }

    public void setStudent_url(String student_url) {
        this.student_url = student_url;
    }

    public String getTeacher_url() {
        return teacher_url;
    }

    public void setTeacher_url(String teacher_url) {
        this.teacher_url = teacher_url;
    }

    public String getZhujiao_url() {
        return zhujiao_url;
    }

    public void setZhujiao_url(String zhujiao_url) {
        this.zhujiao_url = zhujiao_url;
    }

    public String getXunke_url() {
        return xunke_url;
    }

    public void setXunke_url(String xunke_url) {
        this.xunke_url = xunke_url;
    }

    public String getK_bianhao() {
        return k_bianhao;
    }

    public void setK_bianhao(String k_bianhao) {
        this.k_bianhao = k_bianhao;
    }

    public String getK_id() {
        return k_id;
    }

    public void setK_id(String k_id) {
        this.k_id = k_id;
    }

    public int getChanel_status() {
        return chanel_status;
    }

    public void setChanel_status(int chanel_status) {
        this.chanel_status = chanel_status;
    }

    public int getChanel_type() {
        return chanel_type;
    }

    public void setChanel_type(int chanel_type) {
        this.chanel_type = chanel_type;
    }

    /**
     * Returns the long as stored. With the sample value 0 this matches the default of a never-set
     * field, so 0 cannot tell the two apart.
     */
    public long getChanel_time() {
        return chanel_time;
    }

    public void setChanel_time(long chanel_time) {
        this.chanel_time = chanel_time;
    }

    public String getChanel_reason() {
        return chanel_reason;
    }

    /**
     * Assigns without a null or trim check, so whatever is passed, including null or whitespace,
     * is exactly what getChanel_reason returns next.
     */
    public void setChanel_reason(String chanel_reason) {
        this.chanel_reason = chanel_reason;
    }

    public int getChanel_num() {
        return chanel_num;
    }

    public void setChanel_num(int chanel_num) {
        this.chanel_num = chanel_num;
    }

    public int getK_level() {
        return k_level;
    }

    public void setK_level(int k_level) {
        this.k_level = k_level;
    }

    public int getK_ke() {
        return k_ke;
    }

    public void setK_ke(int k_ke) {
        this.k_ke = k_ke;
    }

    /**
     * Returns an int, so a value above 2147483647 can never come back from here, because
     * setEnd_time only accepts an int.
     */
    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    /**
     * Zero is both the field default and a value a setter can store, so a fresh object and one set
     * to 0 look the same here.
     */
    public int getStudent_evaluate() {
        return student_evaluate;
    }

    public void setStudent_evaluate(int student_evaluate) {
        this.student_evaluate = student_evaluate;
    }

    public String getTeacher_evaluate() {
        return teacher_evaluate;
    }

    /**
     * Stores the argument directly; passing null undoes the empty-String default set on the field.
     */
    public void setTeacher_evaluate(String teacher_evaluate) {
        this.teacher_evaluate = teacher_evaluate;
    }

    public int getIs_st() {
        return is_st;
    }

    public void setIs_st(int is_st) {
        this.is_st = is_st;
    }

    public int getIs_ce() {
        return is_ce;
    }

    public void setIs_ce(int is_ce) {
        this.is_ce = is_ce;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKejian_url() {
        return kejian_url;
    }

    public void setKejian_url(String kejian_url) {
        this.kejian_url = kejian_url;
    }

    public String getZuoye_url() {
        return zuoye_url;
    }

    public void setZuoye_url(String zuoye_url) {
        this.zuoye_url = zuoye_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
