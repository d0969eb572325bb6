/*
 * Callbacks for a dialog's buttons; yes_click is overloaded, and its two-argument form carries a
 * phone number and an address.
 */
package com.brivotra.infoustils;

/** DuiHuanDialog、LuyinDialog 的回调 **/
public interface CallBackForDialog {

	void yes_click();

	void yes_click(String telNum, String adress);

	void no_click();

}
