/*
 * Shows a recording prompt with a spinning image and two buttons: end calls yes_click() and cancel
 * calls no_click() on the CallBackForDialog. The constructor calls show(), so onCreate builds the
 * views and the rotation during construction. Both buttons dismiss the dialog and stop the spin
 * before reporting to the callback.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.cyvimex.laianbbs.R;

/**
 * 录音 开始结束 dialog
 */

public class LuyinDialog extends Dialog {

	private Context context;


	private RotateAnimation animation;

	private ImageView runView;

	private CallBackForDialog myCallBack;
	private TextView sayEnd, sayCancle;

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;

	}

	public LuyinDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		this.show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(R.layout.luyin_dialog, null);
		setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		sayEnd = (TextView) view.findViewById(R.id.sayEnd);
		sayCancle = (TextView) view.findViewById(R.id.sayCancle);
		runView = (ImageView) view.findViewById(R.id.runView);

		// Turns the image from 0 to 360 degrees about its own centre, where 0.5 of its width and
		// 0.5 of its height mark the pivot.
		animation = new RotateAnimation(0.0F, 360.0F,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F);
		animation.setInterpolator(new LinearInterpolator());
		// With endless repeats, a linear interpolator and 1000 ms per turn, the image spins at a
		// steady one turn per second until it is cleared.
		animation.setRepeatCount(Animation.INFINITE);
		animation.setFillAfter(true);
		animation.setDuration(1000);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// Restarts the spin only while the dialog is showing, so an end reported after
				// dismissal does not start it again.
				if (isShowing()) {
					runView.startAnimation(LuyinDialog.this.animation);
				}

			}
		});
		runView.setAnimation(animation);

		sayEnd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing before clearing the animation means that if clearing reports an end,
				// isShowing() is already false and the listener will not restart it.
				dismiss();

				runView.clearAnimation();

				try {
					if (myCallBack != null) {
						myCallBack.yes_click();
					}
				} catch (Exception e) {
					// A failing callback is only printed, and the dialog stays dismissed.
					e.printStackTrace();
				}

			}
		});

		sayCancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();

				runView.clearAnimation();

				try {
					if (myCallBack != null) {
						myCallBack.no_click();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

	}

	

}
