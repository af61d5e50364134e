/*
 * Runs when the password-change confirmation is acknowledged. It writes the new password into the
 * user session, posts an event telling the settings screen to finish, saves and then clears the
 * session, closes this screen and opens sign-in.
 */
package com.belvaro.app.activity;

import android.content.DialogInterface;

import com.belvaro.app.event.EventMessage;
import com.belvaro.app.user.UserSession;
import com.belvaro.app.libs.AppUtils;

import de.greenrobot.event.EventBus;

class ModifyPasswordSuccessListener implements DialogInterface.OnClickListener {

	final ModifyPasswordResponseHandler handler;

	ModifyPasswordSuccessListener(ModifyPasswordResponseHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
    	UserSession userSession = UserSession.getInstance();
    	// The password is set before save() so that the save call sees the new value.
    	userSession.password = handler.activity.newPassword;
        EventMessage settingActivityFinishMessage = new EventMessage("SettingActivityFinish");
        EventBus.getDefault().post(settingActivityFinishMessage);
        userSession.save();
        UserSession.clear();
        // This screen is finished before sign-in is opened, so back from sign-in does not return
        // to it.
        handler.activity.finish();
        AppUtils.openActivity(handler.activity, SignInActivity.class, null);
	}
	
}
