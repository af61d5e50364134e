/*
 * Caches the seven text views of one item_car row so that CarListAdapter can skip findViewById
 * when it reuses the row.
 */
package com.belvaro.app.activity;

import android.widget.TextView;

class CarViewHolder {
	TextView ownerName;
	TextView price;
	TextView number;
	TextView brandName;
	TextView collectionName;
	TextView frameNumber;
	TextView ownerLabel;
}
