/*
 * A mutable holder of the sauth token, which starts as an empty string, not null.
 */
package com.iappa.app;

/** 登录用户信息，登录后设置 sauth **/
public class UserItem {

	private String sauth = "";

	public String getSauth() {
		return sauth;
	}

	public void setSauth(String sauth) {
		this.sauth = sauth;
	}

}
