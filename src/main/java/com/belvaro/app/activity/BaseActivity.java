/*
 * Abstract base for the app's activities: findView is a plain alias for findViewById, and onCreate
 * only passes the call on to the framework.
 */
package com.belvaro.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class BaseActivity extends Activity {
	
	public View findView(int id)
	{
		return findViewById(id);
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
