/*
 * Adds nine String fields for a profile edit to the signature fields of HeaderReqBean, each with a
 * plain getter and setter and no checks.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * Profile edit (/user/edituser). Only the fields set are sent (Gson leaves nulls out):
 * gender "1" female / "2" male, phone as "area-number", pic as Base64 image data.
 */
public class UpdateUserInfoReq extends HeaderReqBean {

    /**
     * The user id is text here, while LoginBean returns it as an int, so it has to be turned into
     * a String before it is set.
     */
    private String uid;
    private String nickname;
    private String username;
    private String age;
    /**
     * Text here, while StudentBean.Student holds the same gender coding as an int.
     */
    private String gender;
    /**
     * Area and number travel joined in one string here, while StudentBean.Student keeps phone and
     * phone_area apart; with area 86 and number 12345678 the value is "86-12345678".
     */
    private String phone;
    /**
     * Base64 text is about four thirds the size of the raw image bytes, so this field makes up
     * most of the request body when it is set.
     */
    private String pic;
    /**
     * Both ids are text here, while StudentBean.Student reports country_id and language_id as
     * ints.
     */
    private String country_id;
    private String language_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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
}
