/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.zenvonor.bookreader;

import android.app.Activity;

public class BaseActivity extends Activity {
}
