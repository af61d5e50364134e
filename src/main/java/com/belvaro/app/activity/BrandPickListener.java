/*
 * Applies a tapped brand row to AddCarActivity. The row position indexes brandList, which lines up
 * with brandNames because BrandsLoadedCallback fills both in the same order.
 */
package com.belvaro.app.activity;

import android.view.View;

import com.belvaro.app.libs.AppUtils;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.DialogPlus;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A brand row was tapped: takes its id and name, and empties the series chosen for the brand
 * before, so the series picker asks for this brand's series.
 */
class BrandPickListener implements OnItemClickListener {

	final AddCarActivity activity;

	BrandPickListener(AddCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
		JSONObject brand = AppUtils.getJSONObject(activity.brandList, position);
		activity.brandId = AppUtils.getString(brand, "id");
		activity.brandEdit.setText(AppUtils.getString(brand, "name"));
		// Resetting seriesList, seriesId and the series field together keeps a series of the old
		// brand from staying paired with the new brandId.
		activity.seriesList = new JSONArray();
		activity.seriesId = "";
		activity.seriesEdit.setText("");
		dialog.dismiss();
	}

}
