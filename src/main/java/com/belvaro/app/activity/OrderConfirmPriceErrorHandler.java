/*
 * Network-error callback for the price request on the order-confirm screen that ignores the result
 * and alerts a fixed message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class OrderConfirmPriceErrorHandler implements ResponseCallback {

    final OrderConfirmActivity activity;

    OrderConfirmPriceErrorHandler(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject result) {
        AppUtils.showAlert(activity.context, "网络出错了，请检查网络状况", "知道了");
    }
}
