/*
 * Application subclass holding one Member reference, exposed through a read-only getter.
 */
package com.zenvonor.bookreader;

import android.app.Application;

import com.zenvonor.bookreader.model.Member;

public class ZenvoNorAppApplication extends Application {
	private Member member;

	public Member getMember() {
		return member;
	}
}
