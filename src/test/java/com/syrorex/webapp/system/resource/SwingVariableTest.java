/*
 * Exercises SwingVariable's static URL builders and its preference-backed state. The push switch
 * is written to default SharedPreferences and read back by resetDataByUserData, and the stored ids
 * decide between a named user and the guest. These tests change shared static fields, so the last
 * test restores the webview flags in finally.
 */
package com.syrorex.webapp.system.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.syrorex.webapp.model.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SwingVariableTest {
	@Test
	public void serverAddresses() {
		assertEquals("https://www.swing2app.co.kr/a/b", SwingVariable.getSwingContextServerHttpUrl("a/b"));
		// Both builders append the path directly; the API builder also inserts a fixed version
		// segment.
		assertEquals("https://www.swing2app.co.kr/v2_2015_11_21/a/b", SwingVariable.getSwingAPIServerHttpUrl("a/b"));
		assertEquals("https://webapp.example/a/b", SwingVariable.getServerHttpUrl("a/b"));
		// A single leading slash is dropped, so "a/b" and "/a/b" give the same URL.
		assertEquals("https://webapp.example/a/b", SwingVariable.getServerHttpUrl("/a/b"));
		// An empty path is expected to throw StringIndexOutOfBoundsException.
		assertThrows(StringIndexOutOfBoundsException.class, () -> SwingVariable.getServerHttpUrl(""));
	}

	@Test
	public void userAgent() {
		// Pins the exact user-agent string, including its leading slash.
		assertEquals("/Hustay.Swing.AND.YOUR_ONESIGNAL_APP_ID", SwingVariable.getUserAgent());
	}

	@Test
	public void pushSwitchIsStoredAndReadBack() {
		Context context = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		// disablePush stores "disabled" and clears the in-memory flag at once.
		SwingVariable.disablePush(context);
		assertEquals("disabled", prefs.getString("Notification_switch_data", null));
		assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);
		// The push library only queues the subscription change here, as its log line shows.
		assertTrue(ShadowLog.getLogsForTag("OneSignal").stream()
				.anyMatch(log -> log.msg.contains("Moving setSubscription() operation to a pending queue")));
		// Setting the flag by hand before the reload proves resetDataByUserData reads the stored
		// switch, not the current field.
		SwingVariable.IS_NOTIFICATION_SETTING = true;
		SwingVariable.resetDataByUserData(context);
		assertFalse(SwingVariable.IS_NOTIFICATION_SETTING);

		SwingVariable.enablePush(context);
		assertEquals("enabled", prefs.getString("Notification_switch_data", null));
		assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
		// Same check in reverse: the stored "enabled" overrides a false field.
		SwingVariable.IS_NOTIFICATION_SETTING = false;
		SwingVariable.resetDataByUserData(context);
		assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
	}

	@Test
	public void resetDataByUserDataBranches() {
		Context context = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		// commit writes synchronously, so both values are in place when resetDataByUserData reads
		// them.
		prefs.edit().putString(SwingVariable.ID_PROPERTY, "kim").putString(SwingVariable.ID_DB_ID_PROPERTY, "42").commit();
		SwingVariable.resetDataByUserData(context);
		UserInfoModel user = SwingSingleton.getInstance().getUserInfoModel();
		assertEquals("kim", user.getUserId());
		assertEquals("42", user.getUserDbId());

		// An empty stored id counts as no user: the guest id is used, and the stale "42" is not
		// carried over.
		prefs.edit().putString(SwingVariable.ID_PROPERTY, "").commit();
		SwingVariable.resetDataByUserData(context);
		user = SwingSingleton.getInstance().getUserInfoModel();
		assertEquals(SwingVariable.GUEST_ID, user.getUserId());
		assertNull(user.getUserDbId());

		// Webview-only mode forces the toolbar hidden and switches PT_TYPE to the webview variant.
		SwingVariable.IS_WEBVIEW_ONLY = true;
		try {
			SwingVariable.resetDataByUserData(context);
			assertTrue(SwingVariable.IS_HIDE_TOOLBAR);
			assertEquals("M_pt_v3_webview", SwingVariable.PT_TYPE);
		} finally {
			// These statics are restored even if an assertion fails, so they do not leak into
			// later tests.
			SwingVariable.IS_WEBVIEW_ONLY = false;
			SwingVariable.IS_HIDE_TOOLBAR = false;
			SwingVariable.PT_TYPE = "M_pt_v3_pushOnly";
		}
	}
}
