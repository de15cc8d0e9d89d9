/*
 * Eagerly created process-wide holder, so getInstance never returns null; it keeps the current
 * UserInfoModel (null until set) and derives the web server origin from SwingVariable.
 */
package com.syrorex.webapp.system.resource;

import java.net.URI;

import com.syrorex.webapp.model.UserInfoModel;

/**
 * 앱 전역에서 공유하는 싱글톤
 */
public class SwingSingleton {
	private static final SwingSingleton instance = new SwingSingleton();
	private UserInfoModel userInfoModel;

	public static SwingSingleton getInstance() {
		return instance;
	}

	public UserInfoModel getUserInfoModel() {
		return userInfoModel;
	}

	public void setUserInfoModel(UserInfoModel userInfoModel) {
		this.userInfoModel = userInfoModel;
	}

	/**
	 * 웹서버 주소 : WEBVIEW_LOAD_SRC 의 scheme 과 host (끝에 "/" 없음)
	 */
	public String getWebServerUrl() {
		URI uri = URI.create(SwingVariable.WEBVIEW_LOAD_SRC);
		return uri.getScheme() + "://" + uri.getHost();
	}
}
