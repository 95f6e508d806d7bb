/*
 * ProgressDialog that takes its message text from the constructor argument when created.
 */
package com.zenvonor.bookreader.view;

import android.app.ProgressDialog;
import android.content.Context;

public class WaitingDialog extends ProgressDialog {
	public WaitingDialog(Context context, String message) {
		super(context);
		setMessage(message);
	}
}
