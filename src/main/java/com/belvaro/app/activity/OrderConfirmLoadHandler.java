/*
 * Fills the order-confirm screen from a loaded order. On success it keeps the start and end city
 * names on the activity and writes the route, date and fee fields into the giveWay and getWay
 * views. On failure it alerts the server message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class OrderConfirmLoadHandler implements ResponseCallback {

    final OrderConfirmActivity activity;

    OrderConfirmLoadHandler(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject result) {

        if (AppUtils.getBoolean(result, "success")) {

            // Every field below comes from the nested order object, not the top-level result.
            JSONObject order = AppUtils.getJSONObject(result, "order");
            activity.startCity = AppUtils.getString(order, "start_city_name");
            activity.endCity = AppUtils.getString(order, "end_city_name");

            // title gets the start city, hint the end city, note the start date and fee the
            // planned arrival date.
            activity.giveWayTitle.setText(AppUtils.getString(order, "start_city_name"));
            activity.giveWayHint.setText(AppUtils.getString(order, "end_city_name"));
            activity.giveWayNote.setText(AppUtils.getString(order, "start_date"));
            activity.giveWayFee.setText(AppUtils.getString(order, "plan_arrival_date"));

            // OrderConfirmPriceHandler also writes these five getWay fields, so whichever of the
            // two replies arrives last decides what is shown.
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
