/*
 * Calls AppStartActivity.navigateNext when run, so that step can be posted as a task.
 */
package com.belvaro.app.activity;

class StartRunnable implements Runnable {

	final AppStartActivity activity;

	StartRunnable(AppStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.navigateNext();
	}
}
