/*
 * Base for screens that load data. It keeps the host Activity from onAttach and holds fields its
 * subclasses share: a lock, a running flag, a main-looper Handler and the list of requests.
 * initAll runs the three abstract steps in a fixed order, ending with the first query.
 */
package com.brivotra.app;

import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {

	protected Activity myActivity;
	protected ErroView myErroView;
	protected final Object lock = new Object();
	protected boolean bRunning = false;// 是否正在请求
	/**
	 * Bound to the main looper, so runnables posted from a request thread run on the UI thread.
	 */
	protected Handler mHandler = new Handler(Looper.getMainLooper());
	protected List<MyHttpAbst> myAbstList = new ArrayList<MyHttpAbst>();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}

	/** 初始化控件、事件，然后开始第一次请求 **/
	protected void initAll() {
		initData();
		initEvent();
		queryData();
	}

	public abstract void initData();

	public abstract void initEvent();

	public abstract void queryData();

}
