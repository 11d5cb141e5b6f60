/*
 * Receives the outcome of a payment: a success flag and a map of string parameters.
 */
package com.calvarex.easypay;

import java.util.HashMap;

public interface EasyPayCallBack {

	void onPayCallBack(boolean success, HashMap<String, String> params);

}
