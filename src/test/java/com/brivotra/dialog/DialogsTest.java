/*
 * Robolectric tests of three dialogs, driven by clicks on their views, with MainActivity as their
 * Context. The two anonymous callbacks write each call into calls as text, so one check of
 * calls.toString() proves both which callbacks ran and in what order.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotra.app.MainActivity;
import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.infoustils.CallBackForDialog;
import com.cyvimex.laianbbs.R;
import com.cyvimex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	private StandInServer server;
	private Activity activity;
	/**
	 * JUnit makes a new instance for each test, so this starts empty each time and collects every
	 * callback that test triggers.
	 */
	private final List<String> calls = new ArrayList<String>();

	private final CallBackForDialog forDialog = new CallBackForDialog() {
		public void yes_click() {
			calls.add("yes");
		}

		public void yes_click(String telNum, String adress) {
			calls.add(telNum + "|" + adress);
		}

		public void no_click() {
			calls.add("no");
		}
	};

	private final CallBackDialog dialogBack = new CallBackDialog() {
		public void yes_btn(String select) {
			// The concatenation shows the argument: yes_btn("0") records "yes0", and no_btn with
			// an empty msg records just "no".
			calls.add("yes" + select);
		}

		public void no_btn(String msg) {
			calls.add("no" + msg);
		}
	};

	@Before
	public void setUp() throws Exception {
		// Created before the activity, whose ModeFragment sends a request at start, so that
		// request gets a reply instead of a refused connection.
		server = new StandInServer();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void duiHuanChecksPhoneThenSavesAndCallsBack() {
		DuiHuanDialog dialog = new DuiHuanDialog(activity, 0);
		dialog.setCallBackForDialog(forDialog);
		EditText tel = (EditText) dialog.findViewById(R.id.dh_telnum);
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		// This number has 11 digits and starts with 1, but its second digit is 2, the shape
		// Util.checkPhoneNumStrict rejects; the dialog must stay open.
		tel.setText("12345678901");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		// The test never calls show(), so the dialog is expected to be showing from construction.
		assertTrue(dialog.isShowing());

		tel.setText("13812345678");
		((EditText) dialog.findViewById(R.id.dh_adress)).setText("来安县");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("[13812345678|来安县]", calls.toString());
		// A valid submit must dismiss the dialog, call the two-argument yes_click once and save
		// the number under laian_spdhtelnum in the "laian" preferences.
		assertEquals("13812345678", activity.getSharedPreferences("laian", Context.MODE_PRIVATE).getString("laian_spdhtelnum", null));

		DuiHuanDialog again = new DuiHuanDialog(activity, 0);
		// A fresh dialog is expected to refill both fields from what the previous submit saved.
		assertEquals("来安县", ((EditText) again.findViewById(R.id.dh_adress)).getText().toString());
		assertEquals("13812345678", ((EditText) again.findViewById(R.id.dh_telnum)).getText().toString());
		again.findViewById(R.id.dh_close).performClick();
		assertFalse(again.isShowing());
	}

	@Test
	public void delApkAnswersTickAndNo() {
		Game_DelApk_Dialog dialog = new Game_DelApk_Dialog(activity, 0);
		dialog.setCallBackDialog(dialogBack);
		dialog.setMyTitile("卸载");
		dialog.setMyContent(null);
		dialog.setTwo_btn("卸载", "不了");
		// setMyContent(null) is expected to show empty text, not the word null.
		assertEquals("", ((TextView) dialog.findViewById(R.id.msg_neirong)).getText().toString());
		assertEquals("不了", ((TextView) dialog.findViewById(R.id.no_btn)).getText().toString());
		dialog.findViewById(R.id.ye_btn).performClick();
		assertFalse(dialog.isShowing());

		Game_DelApk_Dialog ticked = new Game_DelApk_Dialog(activity, 0);
		ticked.setCallBackDialog(dialogBack);
		// Ticking msg_select changes the select argument from "0" to "1".
		ticked.getMsg_select().performClick();
		ticked.findViewById(R.id.ye_btn).performClick();

		Game_DelApk_Dialog no = new Game_DelApk_Dialog(activity, 0);
		no.setCallBackDialog(dialogBack);
		no.findViewById(R.id.no_btn).performClick();
		// Three dialogs give three calls in order: yes unticked, yes ticked, and no with an empty
		// msg.
		assertEquals("[yes0, yes1, no]", calls.toString());
	}

	@Test
	public void luyinButtonsStopAndCallBack() {
		LuyinDialog end = new LuyinDialog(activity, 0);
		end.setCallBackForDialog(forDialog);
		// runView animates while the dialog is open; sayEnd must dismiss the dialog, clear the
		// animation and call yes_click(), while sayCancle must dismiss it and call no_click().
		assertNotNull(end.findViewById(R.id.runView).getAnimation());
		end.findViewById(R.id.sayEnd).performClick();
		assertFalse(end.isShowing());
		assertNull(end.findViewById(R.id.runView).getAnimation());

		LuyinDialog cancel = new LuyinDialog(activity, 0);
		cancel.setCallBackForDialog(forDialog);
		cancel.findViewById(R.id.sayCancle).performClick();
		assertFalse(cancel.isShowing());
		assertEquals("[yes, no]", calls.toString());
	}
}
