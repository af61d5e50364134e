/*
 * Updates the five getWay price fields from a price reply and leaves the route fields untouched.
 * On failure it alerts the server message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class OrderConfirmPriceHandler implements ResponseCallback {

    final OrderConfirmActivity activity;

    OrderConfirmPriceHandler(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject result) {

        // This reply uses a status flag and a nested result object, unlike the load reply's
        // success flag and order object.
        if (AppUtils.getBoolean(result, "status")) {

            JSONObject order = AppUtils.getJSONObject(result, "result");

            activity.getWayTitle.setText(AppUtils.getString(order, "base_price_with_unit"));
            activity.getWayHint.setText(AppUtils.getString(order, "car_secure_fee_with_unit"));
            activity.getWayNote.setText(AppUtils.getString(order, "giving_fee_with_unit"));
            activity.getWayFee.setText(AppUtils.getString(order, "get_fee_with_unit"));
            activity.getWayExtra.setText(AppUtils.getString(order, "amount_with_unit"));

        } else {
            AppUtils.showAlert(activity.context, AppUtils.getString(result, "message"), "知道了");
        }
    }
}
