/*
 * Handles the start screen's delayed message by opening MainActivity.
 */
package com.belvaro.app.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class StartHandler extends Handler
{
	final AppStartActivity activity;

	StartHandler(AppStartActivity activity)
	{
		this.activity = activity;
	}

	public void handleMessage(Message message)
	{
		// message.obj has to be a Boolean, and a null obj fails on unboxing. Both values lead to
		// the same MainActivity intent.
		if(!((Boolean) message.obj).booleanValue())
		{
			Intent intent = new Intent(activity, MainActivity.class);
			this.activity.startActivity(intent);
		}
		else
		{
			Intent intent = new Intent(activity, MainActivity.class);
			this.activity.startActivity(intent);
		}
	}
}
