/*
 * Holds one static UserItem, created when the class loads, that every caller in the process
 * shares.
 */
package com.iappa.app;

import android.app.Application;

public class AppApplication extends Application {

	// 当前登录用户，未登录时 sauth 为空
	private static UserItem sUserItem = new UserItem();

	public static UserItem getsUserItem() {
		return sUserItem;
	}

}
