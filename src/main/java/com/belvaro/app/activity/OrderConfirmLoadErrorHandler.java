/*
 * Network-error callback for the order-confirm load that ignores the result and alerts a fixed
 * message on the activity's context.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class OrderConfirmLoadErrorHandler implements ResponseCallback {

    final OrderConfirmActivity activity;

    OrderConfirmLoadErrorHandler(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject result) {

        AppUtils.showAlert(activity.context, "网络出错了，请检查网络状况", "知道了");
    }
}
