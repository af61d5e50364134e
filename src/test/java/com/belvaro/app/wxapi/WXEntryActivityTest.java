/*
 * Calls the WeChat entry screen's message callbacks directly. A request to get a message starts
 * AppStartActivity. A request to show a message toasts only when the message carries an app
 * extension object, and uses its extInfo as the text.
 */
package com.belvaro.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void aRequestOpensTheAppAndOnlyAnExtensionMessageIsToasted() {
		WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
		activity.onGetMessageFromWXReq(new WXMediaMessage());
		assertEquals("com.belvaro.app.activity.AppStartActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		WXMediaMessage message = new WXMediaMessage();
		activity.onShowMessageFromWXReq(message);
		// A message with no media object shows no toast at all.
		assertNull(ShadowToast.getTextOfLatestToast());
		WXAppExtendObject extension = new WXAppExtendObject();
		extension.extInfo = "来自微信的消息";
		// The same message, reused with an extension object, now yields a toast of its extInfo.
		message.mediaObject = extension;
		activity.onShowMessageFromWXReq(message);
		assertEquals("来自微信的消息", ShadowToast.getTextOfLatestToast());
	}
}
