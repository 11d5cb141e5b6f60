/*
 * Shows test dialogs and toasts in place of payment, exit, more-games and sharing flows, all
 * through static methods that take the calling Activity. The pay and exitGame methods show a
 * two-button dialog that cannot be cancelled, and report the button the user picks through the
 * caller's callback. There are no fields, so calls keep no shared state and can come in any order.
 * The has* queries always return true, while moreGame and shareGame only show a short toast.
 */
package com.calvarex.easypay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import java.util.HashMap;

/**
 * PC端调试代码占位
 * 不能修改方法签名
 */
@SuppressWarnings("unused")
public class EasyPay {

	public static void init(Activity activity) {
		// 支付sdk初始化
	}

	public static void unInit(Activity activity) {
		// 支付sdk反初始化
	}

	public static void onPause(Activity activity) {
		// 支付sdk onPause
	}

	public static void onResume(Activity activity) {
		// 支付sdk onResume
	}

	/**
	 * The method returns as soon as the dialog is shown; the result comes later, on the button's
	 * click, with an empty map. For example, payPoint 3 shows "Pay Test 3", and the value is used
	 * only in that text.
	 */
	public static void pay(Activity activity, int payPoint, final EasyPayCallBack callBack) {
		// 支付sdk 支付
		// 自定义参数可以放在Map中
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("Pay Test " + payPoint);
		builder.setNegativeButton("Fail", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// callBack must be non-null, since it is first used here, when a button is
				// clicked, and not when pay is called.
				callBack.onPayCallBack(false, new HashMap<>());
			}
		});
		builder.setPositiveButton("Success", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				callBack.onPayCallBack(true, new HashMap<>());
			}
		});
		Dialog d = builder.show();
		// With cancel turned off, back presses and taps outside the dialog do not close it, so the
		// user has to press a button and a callback then runs.
		d.setCancelable(false);
	}

	public static boolean hasMoreGame() {
		// 更多游戏
		// 返回是否有更多游戏可选
		return true;
	}

	public static boolean hasShareGame() {
		// 分享游戏
		// 返回是否有分享游戏可选
		return true;
	}

	public static boolean hasExitGame() {
		// 退出游戏
		// 返回是否有退出游戏可选
		return true;
	}

	public static void moreGame(Activity activity) {
		// 调出更多游戏的界面
		Toast.makeText(activity, "moreGame invoke", Toast.LENGTH_SHORT).show();
	}

	public static void shareGame(Activity activity, Uri uri) {
		// 分享游戏
		Toast.makeText(activity, "shareGame invoke", Toast.LENGTH_SHORT).show();
	}

	/**
	 * This method only reports the choice; confirming does not close the activity here, so the
	 * callback has to do it.
	 */
	public static void exitGame(Activity activity, final EasyPayExitCallBack callBack) {
		// 退出游戏
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("exit game");
		builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				callBack.onCancelExit();
			}
		});
		builder.setPositiveButton("confirm", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				callBack.onConfirmExit();
			}
		});
		Dialog d = builder.show();
		d.setCancelable(false);
	}

	public static void recordPaymentMoney(Activity activity, double rmb, String name, String sdk) {
		// 统计充值付费成功
		// rmb 充值金额
	}

	public static void recordGameUse(Activity activity, String thingId, int number) {
		// 统计消费道具
		// thingId 道具id
		// number 道具数量
	}

	public static void recordGameBuy(Activity activity, String thingId, int number, int unitPrice) {
		// 统计购买道具
		// thingId 道具id
		// number 道具数量
		// unitPrice 每件道具的价格
	}

	public static void recordGameTaskStart(Activity activity, String taskId) {
		// 任务开始
	}

	public static void recordGameTaskFinished(Activity activity, String taskId) {
		// 任务成功完成
	}

	public static void recordGameTaskFailed(Activity activity, String taskId, String reason) {
		// 任务失败
		// reason 任务失败原因
	}

	public static void recordCustomEvent(Activity activity, String id, String name) {
		// 自定义其他事件
	}

	public static void recordShowPayDialog(Activity activity) {
		// 显示支付相关界面，如充值，月卡，能量点，道具购买等
	}

}
