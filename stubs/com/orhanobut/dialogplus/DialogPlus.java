package com.orhanobut.dialogplus;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Stand-in for the list dialog library (DialogPlus): DialogPlus.newDialog(context) starts a
 * DialogPlusBuilder, which takes the adapter, the row listener, cancelable and gravity; its create()
 * makes the dialog, whose show() shows it and dismiss() closes it. A tapped row calls the listener
 * with the dialog, the adapter's item, the row view and the position.
 */
public class DialogPlus extends Dialog implements AdapterView.OnItemClickListener {

	private final OnItemClickListener listener;

	/**
	 * Unlike the library, whose DialogPlus lays its view over the activity's window, this is a
	 * plain Dialog holding only a ListView.
	 */
	DialogPlus(DialogPlusBuilder b) {
		super(b.context);
		listener = b.listener;
		ListView list = new ListView(b.context);
		list.setAdapter(b.adapter);
		list.setOnItemClickListener(this);
		setContentView(list);
		setCancelable(b.cancelable);
		getWindow().setGravity(b.gravity);
	}

	public static DialogPlusBuilder newDialog(Context context) {
		return new DialogPlusBuilder(context);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (listener != null)
			listener.onItemClick(this, parent.getItemAtPosition(position), view, position);
	}
}
