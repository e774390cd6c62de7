/*
 * Mirrors the nested student reply: a type string plus two nested objects, Student for the profile
 * and CountryTime for the time zone. Each is a plain holder with getters and setters. A nested
 * object the reply omits is null, so it must be checked before reading through it. Ints left out
 * read as 0, and Strings as null.
 */
package com.obvador.zg.bean.response;

/**
 * The signed-in student (/user/getStudent): type (新用户, 试听用户, 付费用户, 试听完成), profile
 * and the student's time zone with its current local time.
 */
public class StudentBean {

    /**
     * Kept as the server's Chinese label rather than a code, so any comparison must use those
     * exact strings.
     */
    private String studentType;
    private Student student;
    private CountryTime countryTime;

    public String getStudentType() {
        return studentType;
    }

    public void setStudentType(String studentType) {
        this.studentType = studentType;
    }

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    public CountryTime getCountryTime() {
        return countryTime;
    }

    public void setCountryTime(CountryTime countryTime) {
        this.countryTime = countryTime;
    }

    /**
     * Profile. gender 1 female, 2 male; age is numeric text (MineActivity parses it).
     */
    public static class Student {

        private String username;
        private String nickname;
        private String pic;
        private int level;
        /**
         * country is the name and country_id its id. The edit requests carry country_id as a
         * String, so the int has to be converted first.
         */
        private String country;
        private int country_id;
        private String language;
        /**
         * The same int type as LanguageBean.id, so the two compare directly.
         */
        private int language_id;
        private String email;
        /**
         * Text, so nothing here stops an empty or non-numeric value from reaching the code that
         * parses it.
         */
        private String age;
        /**
         * An int 1 or 2 here, while the edit requests carry the same coding as the String "1" or
         * "2"; 0 means the reply left it out.
         */
        private int gender;
        /**
         * Area code and number are kept apart here. UpdateUserInfoReq joins them as area-number,
         * so with phone_area 86 and phone 12345678 the matching edit value is "86-12345678".
         */
        private String phone;
        private String phone_area;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getCountry_id() {
            return country_id;
        }

        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public int getLanguage_id() {
            return language_id;
        }

        public void setLanguage_id(int language_id) {
            this.language_id = language_id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone_area() {
            return phone_area;
        }

        public void setPhone_area(String phone_area) {
            this.phone_area = phone_area;
        }
    }

    /**
     * The student's time zone name (country) and the local time there (times).
     */
    public static class CountryTime {

        private String country;
        /**
         * The local time is text, not a timestamp, so it is fixed at the moment of the reply and
         * does not advance on its own.
         */
        private String times;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
