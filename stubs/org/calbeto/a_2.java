package org.calbeto;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

/**
 * Stand-in for the progress HUD library (SVProgressHUD): a(context, status) shows the svprogresshud
 * layout (a spinner and the status text) in a dialog over the screen; a(context) dismisses the HUD
 * that is showing, and does nothing when none is.
 */
public class a_2 {

	private static Dialog hud;

	public static void a(Context context, String status) {
		a(context);
		hud = new Dialog(context);
		hud.requestWindowFeature(Window.FEATURE_NO_TITLE);
		hud.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		hud.setContentView(org.calbeto.svprogresshud.R$layout.svprogresshud);
		((TextView) hud.findViewById(org.calbeto.svprogresshud.R$id.waitloadingtextview)).setText(status);
		hud.show();
	}

	public static void a(Context context) {
		if (hud != null && hud.isShowing())
			hud.dismiss();
		hud = null;
	}
}
