/*
 * Handles the pay-order reply. On success it records the order id and starts Ping++'s
 * PaymentActivity with the charge JSON; on failure it alerts the server message.
 */
package com.belvaro.app.activity;

import android.content.Intent;

import com.pingplusplus.android.PaymentActivity;
import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class OrderConfirmPayHandler implements ResponseCallback {

    final OrderConfirmActivity activity;

    OrderConfirmPayHandler(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject result) {

        if (AppUtils.getBoolean(result, "success")) {
            // Kept on the activity so OrderConfirmDialogListener can later open this order.
            activity.remark = AppUtils.getString(result, "order_id");
            Intent intent = new Intent(activity, PaymentActivity.class);
            // The charge object is sent as a JSON string in the intent extra.
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", AppUtils.getJSONObject(result, "charge").toString());
            // The payment outcome returns to the activity's onActivityResult under request code
            // 1001.
            activity.startActivityForResult(intent, 1001);
        } else {
            AppUtils.showAlert(activity.context, AppUtils.getString(result, "message"), "知道了");
        }

    }
}
