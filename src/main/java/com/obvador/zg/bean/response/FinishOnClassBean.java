/*
 * Mutable data holder for a record shaped like the sample above. It extends AbsBean and exposes
 * every field through a plain getter and setter pair, with no checks or conversions. Its fields
 * match CancelOnClassBean's except that it has no chanel_ways and two types are swapped:
 * chanel_time is an int here and end_time a long. The seven trailing String fields start as empty
 * text, so their getters return "" on a fresh object, while the other Strings start as null.
 */
package com.obvador.zg.bean.response;

public class FinishOnClassBean extends AbsBean {

    /**
     * id : 1
     * student_id : 1
     * country_id : 1
     * language_id : 1
     * gender : 2
     * status : 1
     * type : 1
     * t_teacherid : 1
     * k_kejianid : 1
     * chanel_status : 1
     * chanel_type : 1
     * chanel_time : 1525681592
     * chanel_num : 1
     * k_level : 1
     * k_ke : 6
     * end_time : 1525681592
     * student_evaluate : -10000
     * is_st : 0
     * is_ce : 1
     * day : 3
     * hour : 11
     * week : 1
     * ampm : 1
     * yuyue_time : 1525766400
     * study_time : 1525762200
     * add_time : 1525481592
     * email :
     * nickname :
     * username :
     * age : 大于42岁
     * chineselevel : 无底基础
     * style :
     * t_user :
     * t_name :
     * k_name : Writing Workshop
     * k_url : /kejian/Unit04_V2_plus.ppt
     * student_url :
     * teacher_url :
     * zhujiao_url :
     * xunke_url :
     * k_bianhao : 2
     * k_id : K1525751614
     * kc : 6 - 第六课 作文研讨会
     * teacher_pic :
     * chanel_reason :
     * teacher_evaluate :
     * remark :
     * kejian_url :
     * zuoye_url :
     * video_url :
     */

    private int id;
    private int student_id;
    private int country_id;
    private int language_id;
    private int gender;
    private int status;
    private int type;
    private int t_teacherid;
    private int k_kejianid;
    private int chanel_status;
    private int chanel_type;
    /**
     * An int here. The sample 1525681592 fits because it is below 2147483647, but
     * CancelOnClassBean.getChanel_time returns a long, so assigning that result here needs an
     * explicit (int) cast.
     */
    private int chanel_time;
    private int chanel_num;
    private int k_level;
    private int k_ke;
    /**
     * The only long field in this class. The sample 1525681592 would also fit an int, but with
     * this type a value read from getEnd_time must go into a long variable or through a cast.
     */
    private long end_time;
    /**
     * No range check is applied, so the sample -10000 is kept exactly as given.
     */
    private int student_evaluate;
    private int is_st;
    private int is_ce;
    /**
     * Day, hour, week and ampm are Strings despite digit samples such as 3 and 11. Compared as
     * text, "11" sorts before "3", so parse them before ordering.
     */
    private String day;
    private String hour;
    private String week;
    private String ampm;
    /**
     * Held as text. Long.parseLong converts a sample like 1525766400, but a null field, which is
     * the default, makes parseLong throw NumberFormatException.
     */
    private String yuyue_time;
    private String study_time;
    private String add_time;
    private String email;
    private String nickname;
    private String username;
    private String age;
    private String chineselevel;
    private String style;
    private String t_user;
    private String t_name;
    private String k_name;
    private String k_url;
    private String student_url;
    /**
     * Null by default, unlike teacher_pic below, so checks on it need a null guard even though the
     * sample shows an empty value.
     */
    private String teacher_url;
    private String zhujiao_url;
    private String xunke_url;
    private String k_bianhao;
    private String k_id;
    /**
     * Holds free text: the sample mixes a number, a dash and a title, so splitting or parsing it
     * needs a format check first.
     */
    private String kc;
    /**
     * This field and the six after it default to an empty String, so code can call isEmpty() or
     * length() on them on a fresh object without a null check. Passing null to a setter undoes
     * that.
     */
    private String teacher_pic = "";
    private String chanel_reason = "";
    private String teacher_evaluate = "";
    private String remark = "";
    private String kejian_url = "";
    private String zuoye_url = "";
    private String video_url = "";

    public String getKc() {
        return kc;
    }

    public void setKc(String kc) {
        this.kc = kc;
    }

    /**
     * Returns 0 until setId runs, since int fields default to 0.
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

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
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

    public int getT_teacherid() {
        return t_teacherid;
    }

    public void setT_teacherid(int t_teacherid) {
        this.t_teacherid = t_teacherid;
    }

    public int getK_kejianid() {
        return k_kejianid;
    }

    public void setK_kejianid(int k_kejianid) {
        this.k_kejianid = k_kejianid;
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
     * Returns 0 both for an unset object and for a stored 0, so 0 does not show whether
     * setChanel_time ran.
     */
    public int getChanel_time() {
        return chanel_time;
    }

    /**
     * Takes only an int, so a long such as CancelOnClassBean.getChanel_time() must be cast first.
     * A value above 2147483647 would wrap to a negative number.
     */
    public void setChanel_time(int chanel_time) {
        this.chanel_time = chanel_time;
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

    public long getEnd_time() {
        return end_time;
    }

    /**
     * Accepts any long with no check. An int argument widens automatically, so
     * CancelOnClassBean.getEnd_time() can be passed straight in.
     */
    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getStudent_evaluate() {
        return student_evaluate;
    }

    public void setStudent_evaluate(int student_evaluate) {
        this.student_evaluate = student_evaluate;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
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

    public String getK_name() {
        return k_name;
    }

    public void setK_name(String k_name) {
        this.k_name = k_name;
    }

    /**
     * Returns the stored path text without resolving it. The sample is a relative path starting
     * with /, so the caller must build any full address.
     */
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

    public String getChanel_reason() {
        return chanel_reason;
    }

    /**
     * Stores the argument as it is; null replaces the empty default and makes getChanel_reason
     * return null.
     */
    public void setChanel_reason(String chanel_reason) {
        this.chanel_reason = chanel_reason;
    }

    public String getTeacher_evaluate() {
        return teacher_evaluate;
    }

    public void setTeacher_evaluate(String teacher_evaluate) {
        this.teacher_evaluate = teacher_evaluate;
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

    /**
     * Returns "" on a fresh object because of the field initializer, and it returns null only if
     * setTeacher_pic(null) was called.
     */
    public String getTeacher_pic() {
        return teacher_pic;
    }

    public void setTeacher_pic(String teacher_pic) {
        this.teacher_pic = teacher_pic;
    }
}
