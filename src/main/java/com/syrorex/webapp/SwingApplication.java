/*
 * Application hook: onCreate calls SwingVariable.resetDataByUserData before any activity starts,
 * so shared user state is ready.
 */
package com.syrorex.webapp;

import android.app.Application;

import com.syrorex.webapp.system.resource.SwingVariable;

/**
 * 앱 시작 : 저장된 사용자와 푸시 설정을 불러온다
 */
public class SwingApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		SwingVariable.resetDataByUserData(this);
	}
}
