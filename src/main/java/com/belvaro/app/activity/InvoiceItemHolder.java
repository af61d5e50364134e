/*
 * Holds the three text views of one invoice row, so getView can skip repeated lookups.
 */
package com.belvaro.app.activity;

import android.widget.TextView;

class InvoiceItemHolder {

	TextView companyView;
	TextView amountView;
	TextView addressView;
}
