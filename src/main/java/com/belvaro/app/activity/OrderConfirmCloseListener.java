/*
 * Click listener that closes the order-confirm screen by finishing its activity.
 */
package com.belvaro.app.activity;

import android.view.View;

class OrderConfirmCloseListener implements View.OnClickListener {

    final OrderConfirmActivity activity;

    OrderConfirmCloseListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
