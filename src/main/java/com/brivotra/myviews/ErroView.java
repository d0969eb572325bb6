/*
 * A compound view for error and empty states. The constructor inflates R.layout.erro_view into
 * this LinearLayout and keeps its picture, text and button; callers fill these through the getters
 * and showGif and hide the picture with pauGif.
 */
package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvimex.laianbbs.R;

/** 出错、无数据时显示的图片、文字和重新加载按钮 **/
public class ErroView extends LinearLayout {

	private ImageView erroGif;
	private TextView text1;
	private Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.erro_view, this, true);
		erroGif = (ImageView) findViewById(R.id.erroGif);
		text1 = (TextView) findViewById(R.id.text1);
		myBtn = (Button) findViewById(R.id.myBtn);
	}

	public Button getMyBtn() {
		return myBtn;
	}

	public TextView getText1() {
		return text1;
	}

	/** 显示第 n 种状态图片 **/
	public void showGif(int n) {
		// The drawable is looked up by name at run time, so showGif(2) shows R.drawable.erro_gif2;
		// getIdentifier returns 0 when no drawable has that name.
		erroGif.setImageResource(getResources().getIdentifier("erro_gif" + n, "drawable", getContext().getPackageName()));
		erroGif.setVisibility(View.VISIBLE);
	}

	public void pauGif() {
		erroGif.setVisibility(View.GONE);
	}

}
