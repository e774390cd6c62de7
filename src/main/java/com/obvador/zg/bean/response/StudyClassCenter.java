/*
 * Holds one class-center record as private fields with a getter and setter each; no method
 * computes, checks or converts a value, so every field reads back exactly what was last set. The
 * String fields given an initial "" read back "" rather than null until a setter changes them;
 * other Strings read null, and ints and longs read 0. StudyClassCenterData collects these records
 * in a list and StudyClassCenterRes wraps that list, so a full result is read as
 * res.getData().getData(). WaiteOnClassBean holds a similar record, but some of its field types
 * differ.
 */
package com.obvador.zg.bean.response;

public class StudyClassCenter {

    /**
     * id is an int while oid is a String; they are separate fields and neither is derived from the
     * other.
     */
    private int id; //记录id
    private String oid;
    /**
     * student_id is an int with no link checked against username, nickname or email; each is set
     * on its own.
     */
    private int student_id;
    /**
     * day, hour, week and ampm are independent Strings; nothing here checks that they agree with
     * each other or with yuyue_time.
     */
    private String day; //哪一天
    private String hour; //几点
    private String week; //周几
    private String ampm; //上午、下午
    /**
     * yuyue_time, study_time and add_time are Strings, so sorting or comparing them as times needs
     * parsing by the caller.
     */
    private String yuyue_time; //预约时间
    private String study_time;//学习时间
    private String add_time; //添加时间
    private String email; //邮箱
    private String nickname; //学生名称
    private int country_id; //国家id
    private String username; //学生名
    private int language_id; //语言id
    private int gender; //性别
    /**
     * age is a String while gender is an int, so numeric checks on age need parsing first.
     */
    private String age; //年龄
    private String chineselevel; //中文水平
    /**
     * Any int is accepted; this class holds no mapping from the states listed above to numbers.
     */
    private int status; //状态（已下单、已预约、标记为准时、标记为取消...）
    private int type; //类型
    private String style; //课程风格(临时虚拟偏远)
    private int t_teacherid; //老师id
    private String t_user; //老师用户名
    private String t_name; //老师名字
    private int k_kejianid; //课程id
    private String k_name; //课程名字
    private String k_url; //课程url
    /**
     * These four URL fields start as "" instead of null, so a getter called before its setter
     * returns an empty string; a setter may still store null.
     */
    private String student_url="";
    private String teacher_url="";
    private String zhujiao_url="";
    private String xunke_url="";
    /**
     * k_bianhao and k_id start as ""; k_id is a String while k_kejianid and kid are ints, and
     * setting one does not update the others.
     */
    private String k_bianhao=""; //课程编号
    private String k_id=""; //课程id
    /**
     * chanel_type, chanel_time, chanel_ways and chanel_num are set separately; no method keeps
     * them consistent with each other or with status.
     */
    private int chanel_type; //取消类型（向后延迟、不上了、其他）
    /**
     * chanel_time is a long with no unit stated here; it reads 0 until set.
     */
    private long chanel_time;
    private String chanel_ways; //取消方式

    private int kid; //课程id
    private int time_length; //课程时间
    /**
     * time_slot is a plain int beside time_length; neither is computed from the other.
     */
    private int time_slot;
    /**
     * end_time is a long here but an int in WaiteOnClassBean, so moving a value into that class
     * needs a narrowing cast, which loses high bits when the value exceeds Integer.MAX_VALUE.
     */
    private long end_time;
    /**
     * student_evaluate is an int while teacher_evaluate below is a String; each is set
     * independently.
     */
    private int student_evaluate;
    /**
     * chanel_num is not incremented anywhere in this class; it holds whatever count the caller
     * last set.
     */
    private int chanel_num; //取消次数
    private int k_level; //课程层级
    private int k_ke;
    /**
     * unusual_rebut, unusual_reason and remark start as "", so string methods on their getters'
     * results do not hit null unless null was set.
     */
    private String unusual_rebut="";//异常原因
    private String unusual_reason="";//异常描述
    /**
     * The explicit 0 here and on unusual_status below matches Java's default for long and int, so
     * it changes nothing at runtime.
     */
    private long unusual_time=0;//标记或申请异常请假时间
    private int unusual_status=0;//标记或申请异常状态
    private String remark="";//备注
    /**
     * is_ce and is_st are ints, not booleans; the setters store any value, not only 0 or 1.
     */
    private int is_ce=0;//是否已测试
    private int is_st=0;//是否已面试
    /**
     * teacher_evaluate is a String here, while WaiteOnClassBean declares it as an int, so values
     * cannot be passed between the two without conversion.
     */
    private String teacher_evaluate="";//老师评价
    /**
     * These media and link fields also start as "" rather than null.
     */
    private String kejian_url="";//课件url
    private String kejian_exp="";//课件过期url
    private String zuoye_url="";//上课作业
    private String video_url="";//上课录像
    private String teacher_pic="";//老师头像

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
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

    public int getChanel_type() {
        return chanel_type;
    }

    public void setChanel_type(int chanel_type) {
        this.chanel_type = chanel_type;
    }

    /**
     * Returns the long as stored; no conversion to a date happens here.
     */
    public long getChanel_time() {
        return chanel_time;
    }

    public void setChanel_time(long chanel_time) {
        this.chanel_time = chanel_time;
    }

    public String getChanel_ways() {
        return chanel_ways;
    }

    public void setChanel_ways(String chanel_ways) {
        this.chanel_ways = chanel_ways;
    }

    public int getKid() {
        return kid;
    }

    public void setKid(int kid) {
        this.kid = kid;
    }

    public int getTime_length() {
        return time_length;
    }

    public void setTime_length(int time_length) {
        this.time_length = time_length;
    }

    public int getTime_slot() {
        return time_slot;
    }

    public void setTime_slot(int time_slot) {
        this.time_slot = time_slot;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getStudent_evaluate() {
        return student_evaluate;
    }

    public void setStudent_evaluate(int student_evaluate) {
        this.student_evaluate = student_evaluate;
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

    public String getUnusual_rebut() {
        return unusual_rebut;
    }

    public void setUnusual_rebut(String unusual_rebut) {
        this.unusual_rebut = unusual_rebut;
    }

    public String getUnusual_reason() {
        return unusual_reason;
    }

    public void setUnusual_reason(String unusual_reason) {
        this.unusual_reason = unusual_reason;
    }

    public long getUnusual_time() {
        return unusual_time;
    }

    public void setUnusual_time(long unusual_time) {
        this.unusual_time = unusual_time;
    }

    public int getUnusual_status() {
        return unusual_status;
    }

    public void setUnusual_status(int unusual_status) {
        this.unusual_status = unusual_status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIs_ce() {
        return is_ce;
    }

    public void setIs_ce(int is_ce) {
        this.is_ce = is_ce;
    }

    public int getIs_st() {
        return is_st;
    }

    public void setIs_st(int is_st) {
        this.is_st = is_st;
    }

    public String getTeacher_evaluate() {
        return teacher_evaluate;
    }

    public void setTeacher_evaluate(String teacher_evaluate) {
        this.teacher_evaluate = teacher_evaluate;
    }

    public String getKejian_url() {
        return kejian_url;
    }

    public void setKejian_url(String kejian_url) {
        this.kejian_url = kejian_url;
    }

    public String getKejian_exp() {
        return kejian_exp;
    }

    public void setKejian_exp(String kejian_exp) {
        this.kejian_exp = kejian_exp;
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

    public String getTeacher_pic() {
        return teacher_pic;
    }

    public void setTeacher_pic(String teacher_pic) {
        this.teacher_pic = teacher_pic;
    }
}
