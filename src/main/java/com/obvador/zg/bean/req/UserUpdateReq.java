/*
 * Adds the user and six profile fields to HeaderReqBean's signature fields. Every field is a
 * String with a plain getter and setter, so an unset field stays null.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * First-time profile steps (/user/setInfo). Only the fields set are sent: country_id (time
 * zone), language_id, gender "1" female / "2" male, nickname, age, chineselevel.
 */
public class UserUpdateReq extends HeaderReqBean {

    /**
     * Text, though LoginBean and RegBeanRes return the user id as an int, so the id has to be
     * turned into a String before it is set.
     */
    private String uid;
    private String country_id;
    /**
     * Text here, while LanguageBean and StudentBean.Student hold language ids as ints.
     */
    private String language_id;
    private String gender;
    private String nickname;
    /**
     * Held as text, with no range or digit check here.
     */
    private String age;
    private String chineselevel;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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
}
