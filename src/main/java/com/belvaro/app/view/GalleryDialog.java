/*
 * Dialog subclass that just passes its context and style resource to Dialog.
 */
package com.belvaro.app.view;

import android.app.Dialog;
import android.content.Context;

public class GalleryDialog extends Dialog {
	public GalleryDialog(Context context, int styleId) {
		super(context, styleId);
	}
}
