/*
 * Holds a user's card details as Strings with no setters, so reflection such as Gson fills them;
 * CardRequestsTest expects realname to be null before any card exists.
 */
package com.brivotra.fivefold.entity;

/** 用户的五福卡 **/
public class FiveUserInfo {
    private String realname;
    private String sex;
    private String age;
    private String tel;
    private String level;

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getTel() {
        return tel;
    }

    public String getLevel() {
        return level;
    }

}
