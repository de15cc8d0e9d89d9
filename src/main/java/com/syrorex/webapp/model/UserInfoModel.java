/*
 * Plain mutable pair of userId and userDbId; both fields start null, and the guest user's userDbId
 * stays null.
 */
package com.syrorex.webapp.model;

/**
 * 사용자 정보 모델
 */
public class UserInfoModel {
	private String userId;
	private String userDbId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserDbId() {
		return userDbId;
	}

	public void setUserDbId(String userDbId) {
		this.userDbId = userDbId;
	}
}
