/*
 * Robolectric tests of the first screen's load. Each test sets what the server answers for typeid
 * 17, opens MainActivity, waits until ModeFragment stops running, and then checks the ErroView's
 * visibility, picture and text. Retries are driven by clicking the ErroView button and waiting
 * again.
 */
package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.cyvimex.laianbbs.R;
import com.cyvimex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** 打开首页，等第一次请求结束 **/
	static ModeFragment open() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ModeFragment fragment = (ModeFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
		awaitLoad(fragment);
		return fragment;
	}

	static void awaitLoad(ModeFragment fragment) throws InterruptedException {
		// Polls up to 1000 times at 10 ms each, about 10 s in all, and idles the main looper each
		// round so work posted to the main Handler runs; if bRunning is already false, the wait
		// ends at once.
		for (int i = 0; i < 1000 && fragment.bRunning; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static void assertShows(ModeFragment fragment, int gif, String text) {
		assertEquals(View.VISIBLE, fragment.myErroView.getVisibility());
		ImageView picture = (ImageView) fragment.myErroView.findViewById(R.id.erroGif);
		// getCreatedFromResId gives the id the drawable came from, which showGif picks by name, so
		// gif 1 means R.drawable.erro_gif1.
		assertEquals(gif, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertEquals(text, fragment.myErroView.getText1().getText().toString());
	}

	@Test
	public void emptyListShowsServerMsgOrDefault() throws Exception {
		server.addShareType(17, "");
		ModeFragment fragment = open();
		// An empty list with an empty msg comes back with code 0, and the test expects erro_gif4
		// with the default text; the loading dialog must be closed by then.
		assertShows(fragment, R.drawable.erro_gif4, "暂无数据");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		server.addShareType(17, "还没有分类");
		fragment.myErroView.getMyBtn().performClick();
		awaitLoad(fragment);
		assertShows(fragment, R.drawable.erro_gif4, "还没有分类");
	}

	@Test
	public void listWithEntriesKeepsErroViewHidden() throws Exception {
		server.addShareType(17, "成功", "风景", "美食");
		assertEquals(View.GONE, open().myErroView.getVisibility());
	}

	@Test
	public void refusedReplyShowsItsMsg() throws Exception {
		// No entry for 17 makes the server refuse with code 1, so the expected screen matches what
		// checkJson_new shows for a non-zero code: gif 2 and the reply's msg.
		assertShows(open(), R.drawable.erro_gif2, "分类不存在");
	}

	@Test
	public void noServerShowsNoReplyThenButtonLoadsAgain() throws Exception {
		server.stop();
		ModeFragment fragment = open();
		assertShows(fragment, R.drawable.erro_gif1, "网络不给力，请检查网络后重试");

		// A new server points the JVM proxy properties at its own ports, so the retry reaches it,
		// and tearDown stops this instance.
		server = new StandInServer();
		server.addShareType(17, "成功", "风景");
		fragment.myErroView.getMyBtn().performClick();
		awaitLoad(fragment);
		assertEquals(View.GONE, fragment.myErroView.getVisibility());
	}
}
