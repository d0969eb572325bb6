/*
 * Renders the first screen to a PNG. It serves an empty category list for typeid 17, opens the
 * page through ModeFragmentTest.open so that loading has finished, then draws the window's decor
 * view into a bitmap.
 */
package com.brivotra.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cyvimex.standin.StandInServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 启动首页（README 的启动命令），服务由 stubs/ 的替身提供，画面存为 target/screen.png **/
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		StandInServer server = new StandInServer();
		server.addShareType(17, "");
		View decor = ModeFragmentTest.open().getActivity().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// Real pixels come from the NATIVE graphics mode set on the class; the target folder must
		// already exist or FileOutputStream throws.
		decor.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		server.stop();
	}
}
