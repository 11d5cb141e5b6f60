/*
 * Receives the player's answer to the exit prompt, either confirm or cancel.
 */
package com.calvarex.easypay;

public interface EasyPayExitCallBack {

	void onConfirmExit();

	void onCancelExit();

}
