/*
 * Robolectric tests for two screens: help must load a fixed URL and finish through its click
 * handler; recharge must record the chosen fee, show a waiting dialog on submit, show a failure
 * toast without a server, then finish from back.
 */
package com.zenvonor.bookreader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void helpScreenLoadsHelpPageAndCloses() {
		FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
		assertEquals("http://reader-help.example/?m=book/wenti&sid=", shadowOf(activity.<android.webkit.WebView>findViewById(R.id.faq_webview)).getLastLoadedUrl());
		activity.myClick(null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rechargeFailsWithoutServerAndGoesBack() throws Exception {
		RechargeHuanQiuActivity activity = Robolectric.buildActivity(RechargeHuanQiuActivity.class).setup().get();
		RadioGroup group = activity.findViewById(R.id.recharge_lt_radiogroup1);
		// Checking the second radio option is expected to set fee code 20.
		group.check(group.getChildAt(1).getId());
		assertEquals("20", activity.feeCode);
		activity.findViewById(R.id.recharge_submit_btn).performClick();
		assertTrue(activity.waitingDialog.isShowing());
		// Waits at most 100 rounds of 50 ms, about 5 s, idling the main looper each round so
		// posted work can dismiss the dialog and show the toast.
		for (int i = 0; i < 100 && activity.waitingDialog.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.recharge_card_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
