/*
 * A lazy, process-wide singleton holding one ProgressDialog: getDialog builds a new one whenever a
 * different Context asks, and dismiss closes it only if it is showing.
 */
package com.iapps.convinient.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/** 全局唯一的加载框 **/
public class DialogUtil {

	private static DialogUtil instance;
	private Context context;
	private Dialog dialog;

	public static synchronized DialogUtil getInstance() {
		if (instance == null) {
			instance = new DialogUtil();
		}
		return instance;
	}

	public Dialog getDialog(Context context) {
		// The check compares references, so the same Activity reuses the dialog; a call from
		// another Context replaces it, after which dismiss only reaches the new one.
		if (dialog == null || this.context != context) {
			this.context = context;
			ProgressDialog progress = new ProgressDialog(context);
			progress.setMessage("加载中...");
			dialog = progress;
		}
		return dialog;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
