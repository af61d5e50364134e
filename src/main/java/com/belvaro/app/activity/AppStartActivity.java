/*
 * Splash screen shown full screen for three seconds before the app moves on. onCreate posts
 * startRunnable with a 3000 ms delay, and onDestroy removes it. navigateNext leads to the guide on
 * a first launch and otherwise to MainActivity, sending a login request first when a session is
 * stored. Pause and resume are forwarded to the push and analytics agents.
 */
package com.belvaro.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.user.UserSession;
import com.loopj.android.http.RequestParams;

public class AppStartActivity extends Activity {
	
	Handler handler = new Handler();
	Runnable startRunnable = new StartRunnable(this);

	Context context;
	UserSession userInfo;
	
	private Handler timeoutHandler = new StartHandler(this);
	
	private boolean isFirstLaunch() {
		
		boolean isFirst = false;
		
		return isFirst;
	}
	
	final void navigateNext() {

		if(this.isFirstLaunch()) {
			Intent intent = new Intent(this, GuideActivity.class);
			startActivity(intent);
			finish();
		}else {
			userInfo = UserSession.getInstance();
			Intent intent;
			
			// autoLogin only sends the request, so MainActivity starts right away without waiting
			// for the response.
			if(UserSession.isLoggedIn()) {
				autoLogin();
			}
			
			
			intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
		}
		
	}
	
	
	public void autoLogin() {
		RequestParams params = new RequestParams();
		// Credentials go into params only when login is set and the password is non-empty.
		if(userInfo.login != null && userInfo.password != null && (!userInfo.password.equals(""))) {
			

			
			params.put("user[login]", userInfo.login);
			params.put("user[password]", userInfo.password);
			
		}
		
		// Params are sent only when their string form is non-empty, that is after credentials were
		// put.
		if(!params.toString().equals("")) {
			HttpClient.getInstance().post(ApiUrls.login(), params, new AppStartLoginCallback(this), new AppStartFailCallback(this));
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// launched again from the launcher while the task already exists
		if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			finish();
		}else {
			
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
			
			context = this;
			
			// The 3000 ms delay is the splash duration before startRunnable runs.
			handler.postDelayed(startRunnable, 3000);
		}
		
	}
	
	@Override
	protected void onDestroy() {
		// Removing the pending runnable stops navigation from starting after destroy, e.g. when
		// back is pressed within the 3000 ms.
		handler.removeCallbacks(startRunnable);
	    super.onDestroy();
	    
	}
	
	@Override
	public void onPause() {
		super.onPause();
		cn.jpush.android.api.JPushInterface.onPause(this);
		com.e.a.AnalyticsAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		cn.jpush.android.api.JPushInterface.onResume(this);
		com.e.a.AnalyticsAgent.onResume(this);
	}

	

}
