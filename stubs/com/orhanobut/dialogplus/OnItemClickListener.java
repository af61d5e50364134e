package com.orhanobut.dialogplus;

import android.view.View;

/** Stand-in for the list dialog library's row tap listener (DialogPlus's OnItemClickListener). */
public interface OnItemClickListener {

	void onItemClick(DialogPlus dialog, Object item, View view, int position);
}
