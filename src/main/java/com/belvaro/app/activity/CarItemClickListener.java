/*
 * Returns the tapped car to the caller. It builds a result intent with the car's id and
 * formated_name, sets RESULT_OK and finishes the picker.
 */
package com.belvaro.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class CarItemClickListener implements AdapterView.OnItemClickListener {

	final CarSelectActivity activity;

	CarItemClickListener(CarSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Click positions run one ahead of carData indices, so a tap at position 1 reads element
		// 0.
		JSONObject object = AppUtils.getJsonObject(activity.carData,
				position - 1);
		Intent i = new Intent();
		i.putExtra("car_id", AppUtils.getString(object, "id"));
		i.putExtra("car_name", AppUtils.getString(object, "formated_name"));
		activity.setResult(Activity.RESULT_OK, i);
		activity.finish();
	}

}
