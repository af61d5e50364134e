package com.orhanobut.dialogplus;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in for the list dialog library (DialogPlus): a_2.a(context) starts a builder; its a(...)
 * setters take the adapter, the row listener, cancelable and gravity; a() creates the dialog, whose
 * a() shows it and dismiss() closes it. A tapped row calls the listener with the dialog, the
 * adapter's item, the row view and the position.
 */
public class a_2 extends Dialog implements AdapterView.OnItemClickListener {

	private final OnItemClickListener listener;

	a_2(Builder b) {
		super(b.context);
		listener = b.listener;
		ListView list = new ListView(b.context);
		list.setAdapter(b.adapter);
		list.setOnItemClickListener(this);
		setContentView(list);
		setCancelable(b.cancelable);
		getWindow().setGravity(b.gravity);
	}

	public static Builder a(Context context) {
		return new Builder(context);
	}

	public void a() {
		show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (listener != null)
			listener.onItemClick(this, parent.getItemAtPosition(position), view, position);
	}

	public static class Builder {
		final Context context;
		ListAdapter adapter;
		OnItemClickListener listener;
		boolean cancelable = true;
		int gravity = android.view.Gravity.BOTTOM;

		Builder(Context context) {
			this.context = context;
		}

		public Builder a(ListAdapter adapter) {
			this.adapter = adapter;
			return this;
		}

		public Builder a(OnItemClickListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder a(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public Builder a(int gravity) {
			this.gravity = gravity;
			return this;
		}

		public a_2 a() {
			return new a_2(this);
		}
	}
}
