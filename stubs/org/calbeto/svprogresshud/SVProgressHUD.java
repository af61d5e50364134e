package org.calbeto.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

/**
 * Stand-in for the progress HUD library (SVProgressHUD): showWithStatus(context, status) shows the
 * svprogresshud layout (a spinner and the status text) in a dialog over the screen; dismiss(context)
 * dismisses the HUD that is showing, and does nothing when none is.
 */
public class SVProgressHUD {

	private static Dialog hud;

	public static void showWithStatus(Context context, String status) {
		dismiss(context);
		hud = new Dialog(context);
		hud.requestWindowFeature(Window.FEATURE_NO_TITLE);
		hud.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		hud.setContentView(R$layout.svprogresshud);
		((TextView) hud.findViewById(R$id.waitloadingtextview)).setText(status);
		hud.show();
	}

	public static void dismiss(Context context) {
		if (hud != null && hud.isShowing())
			hud.dismiss();
		hud = null;
	}
}
