/*
 * Wraps Toast.makeText with LENGTH_SHORT, using the Context passed in at construction.
 */
package com.brivotra.utils;

import android.content.Context;
import android.widget.Toast;

public class Toast_Dialog_My {

	private Context context;

	public Toast_Dialog_My(Context context) {
		this.context = context;
	}

	public void toshow(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

}
