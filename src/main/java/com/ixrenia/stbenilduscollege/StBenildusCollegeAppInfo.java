/*
 * Supplies the Titanium runtime with fixed application metadata through ITiAppInfo, from id and
 * version to publisher details, icon and flags. Every getter returns a literal, so changing any
 * value means editing this class.
 */
package com.ixrenia.stbenilduscollege;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class StBenildusCollegeAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is neither stored nor read.
	 */
	public StBenildusCollegeAppInfo(TiApplication app) {}

	@Override
	public String getDeployType() {
		return "production";
	}
	@Override
	public String getId() {
		return "com.ixrenia.stbenilduscollege";
	}
	@Override
	public String getName() {
		return "Sample School";
	}
	@Override
	public String getVersion() {
		return "5.0.1";
	}
	@Override
	public String getPublisher() {
		return "Sample Publisher";
	}
	@Override
	public String getUrl() {
		return "https://publisher.example";
	}
	@Override
	public String getCopyright() {
		return "2020 by Sample Publisher";
	}
	@Override
	public String getDescription() {
		return "not specified";
	}
	@Override
	public String getIcon() {
		return "@mipmap/ic_launcher.png";
	}
	@Override
	public boolean isAnalyticsEnabled() {
		// Boolean.parseBoolean returns false for null, so analytics is always reported as
		// disabled.
		return Boolean.parseBoolean(null);
	}
	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}
	@Override
	public boolean isFullscreen() {
		return Boolean.parseBoolean("false");
	}
	@Override
	public String getBuildType() {
		return "";
	}
}
