/*
 * Asks for a phone number and an address, saves both, and hands them to a CallBackForDialog. Both
 * fields are pre-filled from the "laian" SharedPreferences, so the last values entered reappear
 * the next time the dialog opens. The constructor calls show(), which runs onCreate and builds the
 * views before the constructor returns. The callback is read only when submit is clicked, so it
 * can be set after construction.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.cyvimex.laianbbs.R;

public class DuiHuanDialog extends Dialog {

	public Context context;
	public int windowWidth = 0;

	public SharedPreferences shared;
	private TextView dh_submit;
	private LinearLayout dh_close;
	private EditText dh_telnum, dh_adress;
	private String telNum, adress;
	private Toast_Dialog_My toMy;
	private CallBackForDialog myCallBack;

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;

	}

	public DuiHuanDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;

		this.toMy = new Toast_Dialog_My(context);
		shared = context.getSharedPreferences("laian",
				Context.MODE_PRIVATE);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Captured so onCreate can size the content to the full screen width.
		windowWidth = dm.widthPixels;

		show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(R.layout.duihuan_dialog, null);
		setContentView(view, new ViewGroup.LayoutParams(windowWidth,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		dh_submit = (TextView) view.findViewById(R.id.dh_submit);
		dh_close = (LinearLayout) view.findViewById(R.id.dh_close);
		dh_telnum = (EditText) view.findViewById(R.id.dh_telnum);
		dh_adress = (EditText) view.findViewById(R.id.dh_adress);

		telNum = shared.getString("laian_spdhtelnum", "");
		if (!StringUtils.isEmpty(telNum)) {
			dh_telnum.setText(telNum);
			try {
				// Places the cursor after the restored number so typing continues at the end.
				dh_telnum.setSelection(telNum.length());
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		adress = shared.getString("laian_spdhadress", "");
		if (!StringUtils.isEmpty(adress)) {
			dh_adress.setText(adress);
		}

		dh_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				telNum = dh_telnum.getText().toString();
				// An empty number is rejected before the strict format check, each with its own
				// toast.
				if (StringUtils.isEmpty(telNum)) {
					toMy.toshow("手机号不能为空");

				} else {

					if (!Util.checkPhoneNumStrict(telNum)) {
						toMy.toshow("请输入正确的手机号");

					} else {
						adress = dh_adress.getText().toString();

						// The dialog closes before the values are saved and the callback fires, so
						// a callback that throws still leaves it dismissed.
						dismiss();

						SharedPreferences.Editor edit = shared.edit();
						edit.putString("laian_spdhtelnum",
								telNum);
						edit.putString("laian_spdhadress",
								adress);

						// commit writes synchronously, so the saved values are in place before
						// yes_click runs.
						edit.commit();
						try {
							if (myCallBack != null) {
								myCallBack.yes_click(telNum, adress);
							}
						} catch (Exception e) {
							// Callback failures are only printed and are not passed back to the
							// caller.
							e.printStackTrace();
						}

					}

				}

			}
		});

		dh_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();

			}
		});

	}

}
