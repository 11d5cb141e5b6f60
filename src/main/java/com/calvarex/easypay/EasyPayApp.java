/*
 * An Application subclass that runs init once, when the application object is created.
 */
package com.calvarex.easypay;

import android.app.Application;

public class EasyPayApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		init(this);
	}

	public void init(Application app) {
		// 应用启动时可能需要初始化的代码
	}

}
