/*
 * Caches one folder row's child views so recycled rows skip lookups.
 */
package com.belvaro.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FolderViewHolder {
    ImageView thumbnail;

    TextView nameText;

    TextView countText;

    ImageView selectedIcon;
}
