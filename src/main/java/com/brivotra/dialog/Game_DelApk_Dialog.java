/*
 * Shows a yes/no prompt with a title, a message and a tick-box row, and reports the choice through
 * CallBackDialog. The constructor calls show(), so the views exist only after construction;
 * setTwo_btn, setMyTitile and setMyContent must be called after that or they hit null views. Yes
 * passes "1" or "0" for the tick box, and no passes an empty string; both dismiss the dialog
 * first.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.utils.StringUtils;
import com.cyvimex.laianbbs.R;

/**
 * 游戏app卸载提示框
 */


public class Game_DelApk_Dialog extends Dialog {

	private TextView ye_btn, no_btn, msg_title, msg_neirong, msg_img;
	// 选择项 是否勾选
	private LinearLayout msg_select;

	private CallBackDialog callBackDialog;

	public Context context;
	/**
	 * Starts true, but the constructor sets it to false, so the box is always unticked when the
	 * dialog opens.
	 */
	private boolean selectFlag = true;

	public void setCallBackDialog(CallBackDialog callBackDialog) {
		this.callBackDialog = callBackDialog;
	}

	/**
	 * 设置yes_btn no_btn
	 */
	public void setTwo_btn(String yes_btn, String no_btn) {

		this.ye_btn.setText(yes_btn);
		this.no_btn.setText(no_btn);

	}

	public void setMyTitile(String title) {
		msg_title.setText(title);
	}

	public void setMyContent(String content) {
		// A null or empty message clears the text, so an earlier message is not left showing.
		if (StringUtils.isEmpty(content)) {
			msg_neirong.setText("");
		} else {

			msg_neirong.setText(content);
		}
	}

	public Game_DelApk_Dialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		selectFlag = false;

		this.show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(R.layout.delapk_dialog, null);
		setContentView(view, new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		ye_btn = (TextView) view.findViewById(R.id.ye_btn);
		no_btn = (TextView) view.findViewById(R.id.no_btn);
		msg_img = (TextView) view.findViewById(R.id.msg_img);
		msg_title = (TextView) view.findViewById(R.id.msg_title);
		msg_select = (LinearLayout) view.findViewById(R.id.msg_select);
		msg_neirong = (TextView) view.findViewById(R.id.msg_neirong);
		

		msg_select.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tap flips the flag and swaps the icon, keeping the image in step with the
				// value that yes will report.
				if (selectFlag) {
					selectFlag=false;
					msg_img.setBackgroundResource(R.drawable.game_select_no);
				} else {
					selectFlag=true;
					msg_img.setBackgroundResource(R.drawable.game_select);
				}
				
				
			}
		});

		
		ye_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Game_DelApk_Dialog.this.dismiss();
				if (callBackDialog != null) {
					// For example, ticking the row once and pressing yes reports "1"; pressing yes
					// without touching it reports "0".
					callBackDialog.yes_btn(selectFlag?"1":"0");
				}
				
			}
		});

		no_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Game_DelApk_Dialog.this.dismiss();
				if (callBackDialog != null) {
					callBackDialog.no_btn("");
				}

			}
		});

	}

	/**
	 * Returns the tick-box row itself, so a caller can change it after the dialog is shown.
	 */
	public LinearLayout getMsg_select() {
		return msg_select;
	}

	

}
