/*
 * Turns a finished request into what an ErroView shows. checkJson_new returns true only for a
 * reply with code 0; otherwise it makes the view visible with a picture and text. It never hides
 * the view, even on success.
 */
package com.brivotra.utils;

import android.content.Context;
import android.view.View;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;
import com.cyvimex.laianbbs.R;

public class JsonErroMsg {

	private Context context;
	private ErroView erroView;

	public JsonErroMsg(Context context, ErroView erroView) {
		this.context = context;
		this.erroView = erroView;
	}

	/** 返回正常时为 true，否则在 ErroView 上显示原因 **/
	public boolean checkJson_new(MyHttpAbst abst) {
		if (abst.relust != null && abst.erroCode == 0) {
			return true;
		}
		erroView.setVisibility(View.VISIBLE);
		// A null relust means no reply at all, because HttpConnect passes null on failure, so this
		// shows gif 1 with a fixed string; a reply with a non-zero code shows gif 2 and the
		// server's msg.
		if (abst.relust == null) {
			erroView.showGif(1);
			erroView.getText1().setText(context.getString(R.string.error_msg_1));
		} else {
			erroView.showGif(2);
			erroView.getText1().setText(abst.errMsg);
		}
		return false;
	}

}
