/*
 * Dialog button listener that closes the order-confirm screen and opens OrderShowActivity for the
 * order id kept in the activity's remark field.
 */
package com.belvaro.app.activity;

import android.content.DialogInterface;
import android.content.Intent;

class OrderConfirmDialogListener implements DialogInterface.OnClickListener {

    final OrderConfirmActivity activity;

    OrderConfirmDialogListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();

        Intent intent = new Intent(activity, OrderShowActivity.class);
        // remark is set to the order id by OrderConfirmPayHandler on a successful pay reply; here
        // it is passed on as orderId.
        intent.putExtra("orderId", activity.remark);
        activity.startActivity(intent);
    }




}
