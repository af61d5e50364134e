/*
 * Runs when the phone-change confirmation is acknowledged. It posts a SettingActivityRefresh event
 * so subscribers can refresh, then finishes the phone screen through the handler's activity.
 */
package com.belvaro.app.activity;

import android.content.DialogInterface;

import com.belvaro.app.event.EventMessage;

import de.greenrobot.event.EventBus;

class ModifyPhoneSuccessListener implements DialogInterface.OnClickListener {

	final ModifyPhoneSuccessHandler handler;

	ModifyPhoneSuccessListener(ModifyPhoneSuccessHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
        EventMessage settingActivityRefreshMessage = new EventMessage("SettingActivityRefresh");
        EventBus.getDefault().post(settingActivityRefreshMessage);
        handler.activity.finish();
	}
	
}
