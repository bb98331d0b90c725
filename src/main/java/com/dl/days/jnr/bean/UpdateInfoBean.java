/*
 * Describes an available app update as read by Gson from JSON: a download URL, a numeric version
 * code, a display name, update text and a force flag. Until they are set or filled, these fields
 * hold null, 0 and false.
 */
package com.dl.days.jnr.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateInfoBean {


	@SerializedName("new_apk_url")
	private String newApkUrl;
	@SerializedName("version_code")
	private int versionCode;
	@SerializedName("version_name")
	private String versionName;
	@SerializedName("update_text")
	private String updateText;
	/**
	 * 是否强制更新
	 */
	@SerializedName("is_force")
	private boolean isForce;

	public String getNewApkUrl() {
		return newApkUrl;
	}

	public String getUpdateText() {
		return updateText;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	/**
	 * Pairs with setForce() below; both work on the isForce field, which is filled from the
	 * "is_force" key.
	 */
	public boolean isForce() {
		return isForce;
	}

	public void setForce(boolean force) {
		isForce = force;
	}

	public void setNewApkUrl(String newApkUrl) {
		this.newApkUrl = newApkUrl;
	}

	public void setUpdateText(String updateText) {
		this.updateText = updateText;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
}
