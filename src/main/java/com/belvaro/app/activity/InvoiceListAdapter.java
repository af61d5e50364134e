/*
 * Adapter that turns the activity's invoices JSON array into list rows. It reads the array from
 * InvoiceActivity on every call, so after InvoiceLoadHandler replaces the array and calls
 * notifyDataSetChanged, the rows show the new data. Each row view carries an InvoiceItemHolder as
 * its tag for reuse.
 */
package com.belvaro.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class InvoiceListAdapter extends BaseAdapter {

	// 上下文
	final InvoiceActivity activity;

	// 构造函数
	InvoiceListAdapter(InvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null invoices array yields an empty list instead of a NullPointerException.
		if (activity.invoices == null) {
			return 0;
		} else {
			return activity.invoices.length();
		}
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return 0 for every position; getView fetches the row data by
		// position itself.
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View listRowView = convertView;
		InvoiceItemHolder itemHolder = null;

		// 判断view是否存在
		if (listRowView == null) {
			// Inflated with a null parent, so the root layout params of the row layout are not
			// resolved against the list.
			listRowView = LayoutInflater.from(activity.context).inflate(R.layout.invoice_item, null);
			itemHolder = new InvoiceItemHolder();

			itemHolder.companyView = (TextView) listRowView.findViewById(R.id.invoice_company);
			itemHolder.amountView = (TextView) listRowView.findViewById(R.id.invoice_amount);
			itemHolder.addressView = (TextView) listRowView.findViewById(R.id.invoice_address);

			// The holder is stored in the view's tag, so a recycled convertView skips the three
			// findViewById calls.
			listRowView.setTag(itemHolder);
		} else {
			itemHolder = (InvoiceItemHolder) listRowView.getTag();
		}

		// The invoice is looked up again on every call because a recycled view may last have shown
		// a different row.
		JSONObject invoice = AppUtils.getArrayItem(activity.invoices, position);

		itemHolder.companyView.setText(AppUtils.getString(invoice, "company"));
		itemHolder.amountView.setText(AppUtils.getString(invoice, "amount_with_unit"));
		itemHolder.addressView.setText(AppUtils.getString(invoice, "receiver_address"));

		return listRowView;
	}
}
