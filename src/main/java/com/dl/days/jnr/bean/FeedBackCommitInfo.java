/*
 * Holds one feedback submission as a plain mutable object that Gson maps to and from JSON: up to
 * three image URLs, device info, user id, phone number, advice text and commit time. Each field is
 * reached only through its own getter and setter. No value is validated, so every field stays null
 * until it is set or read from JSON.
 */
package com.dl.days.jnr.bean;

import com.google.gson.annotations.SerializedName;

public class FeedBackCommitInfo {

	/**
	 * The three image fields use JSON keys that differ from their field names, such as
	 * "firstImageUrl" here. Renaming the field leaves the wire format unchanged, but editing the
	 * annotation changes it.
	 */
	@SerializedName("firstImageUrl")
	private String firstImageAccessUrl;

	@SerializedName("secondImageUrl")
	private String secondImageAccessUrl;

	@SerializedName("thirdImageUrl")
	private String thirdImageAccessUrl;

	/**
	 * Uses a snake-case key, as user_id does, while the other six keys are camel case or a single
	 * word.
	 */
	@SerializedName("device_info")
	private String deviceInfo;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("phoneNumber")
	private String phoneNumber;

	@SerializedName("advice")
	private String advice;

	@SerializedName("commitTime")
	private String commitTime;


	public String getAdvice() {
		return advice;
	}

	public String getCommitTime() {
		return commitTime;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public String getFirstImageAccessUrl() {
		return firstImageAccessUrl;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getSecondImageAccessUrl() {
		return secondImageAccessUrl;
	}

	public String getThirdImageAccessUrl() {
		return thirdImageAccessUrl;
	}

	public String getUserId() {
		return userId;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
	}

	public void setCommitTime(String commitTime) {
		this.commitTime = commitTime;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public void setFirstImageAccessUrl(String firstImageAccessUrl) {
		this.firstImageAccessUrl = firstImageAccessUrl;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setSecondImageAccessUrl(String secondImageAccessUrl) {
		this.secondImageAccessUrl = secondImageAccessUrl;
	}

	public void setThirdImageAccessUrl(String thirdImageAccessUrl) {
		this.thirdImageAccessUrl = thirdImageAccessUrl;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Prints only the three image URLs, the phone number and the advice; device info, user id
		// and commit time do not appear in the text.
		return "FeedBackCommitInfo{" +
				"firstImageAccessUrl='" + firstImageAccessUrl + '\'' +
				", secondImageAccessUrl='" + secondImageAccessUrl + '\'' +
				", thirdImageAccessUrl='" + thirdImageAccessUrl + '\'' +
				", phoneNumber='" + phoneNumber + '\'' +
				", advice='" + advice + '\'' +
				'}';
	}
}
