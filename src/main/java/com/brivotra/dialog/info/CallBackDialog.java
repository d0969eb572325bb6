/*
 * A callback pair for a dialog's confirm and cancel buttons, each passing one string.
 */
package com.brivotra.dialog.info;

/** Game_DelApk_Dialog 的回调 **/
public interface CallBackDialog {

	void yes_btn(String select);

	void no_btn(String msg);

}
