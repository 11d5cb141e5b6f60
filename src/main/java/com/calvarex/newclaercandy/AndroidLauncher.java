/*
 * Starts the game with the default Android configuration and pairs each activity step with its
 * EasyPay call. The SDK is set up before the game starts, paused before the activity pauses,
 * resumed after it resumes, and released before the activity is destroyed.
 */
package com.calvarex.newclaercandy;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.calvarex.easypay.EasyPay;

/** The launcher activity: runs the game on Android and hands its lifecycle to the payment SDK. */
public class AndroidLauncher extends AndroidApplication {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EasyPay.init(this);
        initialize(new ClearCandy(), new AndroidApplicationConfiguration());
    }

    @Override
    protected void onPause() {
        EasyPay.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EasyPay.onResume(this);
    }

    @Override
    protected void onDestroy() {
        EasyPay.unInit(this);
        super.onDestroy();
    }
}
