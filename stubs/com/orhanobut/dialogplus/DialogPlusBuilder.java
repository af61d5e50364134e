/*
 * Chained setters collect dialog settings, cancelable and bottom-aligned by default; create()
 * hands them to DialogPlus.
 */
package com.orhanobut.dialogplus;

import android.content.Context;
import android.view.Gravity;
import android.widget.ListAdapter;

/** Stand-in for the list dialog library's builder (DialogPlusBuilder): its setters return it, create() makes the DialogPlus. */
public class DialogPlusBuilder {
	final Context context;
	ListAdapter adapter;
	OnItemClickListener listener;
	boolean cancelable = true;
	int gravity = Gravity.BOTTOM;

	DialogPlusBuilder(Context context) {
		this.context = context;
	}

	public DialogPlusBuilder setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		return this;
	}

	public DialogPlusBuilder setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
		return this;
	}

	public DialogPlusBuilder setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	public DialogPlusBuilder setGravity(int gravity) {
		this.gravity = gravity;
		return this;
	}

	public DialogPlus create() {
		return new DialogPlus(this);
	}
}
