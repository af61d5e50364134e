/*
 * Collects a shipment's car, option choices, contact details and payment channel, shows a fee
 * quote and posts the order. onCreate reads the route id and date extras, finds the widgets and
 * requests the car list. Each change of car, give-way option or get-way option sends a new fee
 * request through loadFee. onClick and onActivityResult write the option fields, carId and
 * payChannel, and submitOrder reads them later, so the posted order carries the last choices made.
 * A pay_result returned to onActivityResult is shown in a confirm dialog, and the
 * PlatformActionListener callbacks are empty.
 */
package com.belvaro.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;

import com.belvaro.app.R;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.util.LogUtils;
import com.belvaro.app.libs.AppUtils;

public class OrderConfirmActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {

    /**
     * alipayCheck and wxCheck are the two payment radio images; getWay3Icon is the radio for the
     * get_way_two row, which sets getWay to 2, not 3.
     */
    private ImageView alipayCheck, wxCheck,
            getWay3Icon;
    /**
     * Package-visible text views for the two option groups; this class only looks them up in
     * initViews and never writes to them.
     */
    TextView giveWayTitle, giveWayHint, giveWayNote, giveWayFee,
            getWayTitle, getWayHint, getWayNote, getWayFee, getWayExtra;
    private TextView carNameView;
    private LinearLayout giveOneLayout, giveTwoLayout, getOneLayout,
            getTwoLayout;
    private ImageView giveRadioNone, giveRadioOne, giveRadioTwo, getRadioNone,
            getRadioOne;
    private EditText giveOneNameEdit, giveTwoNameEdit, getOneNameEdit,
            getTwoNameEdit;
    private EditText giveOnePhoneEdit, giveTwoPhoneEdit, getOnePhoneEdit,
            getTwoPhoneEdit;
    private EditText giveOneAddressEdit, giveTwoAddressEdit, getOneAddressEdit,
            getTwoAddressEdit;
    /**
     * Option index 0, 1 or 2 set by the give-way rows; 0 means no give contact fields are read or
     * sent.
     */
    private int giveWay = 0;
    /**
     * Same 0 to 2 scheme for the get-way rows; both values are sent as decimal strings, so 2
     * becomes "2".
     */
    private int getWay = 0;
    private JSONArray carList = new JSONArray();
    String startCity;
    String endCity;
    private String startDate;
    private String startCityId;
    private String endCityId;
    /**
     * Empty until a car is picked; submitOrder refuses to post while it is "".
     */
    private String carId = "";
    /**
     * Starts as "alipay", so an order submitted without touching the payment rows uses that
     * channel; the wx row switches it to "wx".
     */
    private String payChannel = "alipay";
    /**
     * Set to this activity in onCreate; the tip and confirm dialogs use it, so it must be assigned
     * before any click or result can reach them.
     */
    Context context;
    String remark = "";

    /**
     * Sets the navbar title and gives close-button taps to a listener built with a reference to
     * this activity.
     */
    private void initTitleBar() {
        TextView title = (TextView) this.findViewById(R.id.navbar_title);
        title.setText("确认运单");
        ImageView closeButton = (ImageView) this
                .findViewById(R.id.navbar_close_button);
        closeButton.setOnClickListener(new OrderConfirmCloseListener(this));
    }

    /**
     * Sends the route, date, car and both option values as query parameters to the fee endpoint,
     * with the response and errors going to handlers built with this activity. It runs after every
     * option change and after each car pick, so it can run while carId is still "", sending an
     * empty car_id.
     */
    private void loadFee() {
        // LinkedHashMap keeps the parameters in insertion order.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("start_city", startCity);
        params.put("end_city", endCity);
        params.put("start_date", startDate);
        params.put("car_id", carId);
        params.put("giving_way", giveWay + "");
        params.put("get_way", getWay + "");
        HttpClient.getInstance().get(ApiUrls.feeUrl(), params,
                new OrderConfirmPriceHandler(this),
                new OrderConfirmPriceErrorHandler(this));
    }

    /**
     * Validates in a fixed order, car first, then the give contact, then the get contact, and
     * stops at the first tip; only when all pass does it build the form and POST it. Only the
     * three edits of the selected option are read, so text typed into the hidden layout of the
     * other option is ignored. Example: giveWay 2 and getWay 0 read the give_two edits and send no
     * get contact keys.
     */
    private void submitOrder() {
        String giveName = "", givePhone = "", giveAddress = "", getName = "", getPhone = "", getAddress = "";

        // No car chosen yet: only a tip is shown and nothing is sent.
        if (carId.equals("")) {
            AppUtils.showTip(context, "请选择要运输的车辆", "知道了");
        } else {
            if (giveWay == 1) {

                giveName = giveOneNameEdit.getText().toString();
                givePhone = giveOnePhoneEdit.getText().toString();
                giveAddress = giveOneAddressEdit.getText().toString();
                // A field counts as missing only when it is exactly empty; a single space passes.
                if (giveName.equals("") || givePhone.equals("")
                        || giveAddress.equals("")) {
                    AppUtils.showTip(context, "请填写出发取车联系人信息", "知道了");
                    return;
                }

            } else if (giveWay == 2) {

                giveName = giveTwoNameEdit.getText().toString();
                givePhone = giveTwoPhoneEdit.getText().toString();
                giveAddress = giveTwoAddressEdit.getText().toString();
                if (giveName.equals("") || givePhone.equals("")
                        || giveAddress.equals("")) {
                    AppUtils.showTip(context, "请填写出发取车联系人信息", "知道了");
                    return;
                }
            }

            // Option 0 reads nothing, leaving the get values empty; they are then left out of the
            // form below.
            if (getWay == 1) {
                getName = getOneNameEdit.getText().toString();
                getPhone = getOnePhoneEdit.getText().toString();
                getAddress = getOneAddressEdit.getText().toString();

                if (getName.equals("") || getPhone.equals("")
                        || getAddress.equals("")) {
                    AppUtils.showTip(context, "请填写到达取车联系人信息", "知道了");
                    return;
                }
            } else if (getWay == 2) {
                getName = getTwoNameEdit.getText().toString();
                getPhone = getTwoPhoneEdit.getText().toString();
                getAddress = getTwoAddressEdit.getText().toString();

                if (getName.equals("") || getPhone.equals("")
                        || getAddress.equals("")) {
                    AppUtils.showTip(context, "请填写到达取车联系人信息", "知道了");
                    return;
                }
            }

            // Keys use bracket nesting such as order[car_id] and
            // order[giving_contact_attributes][name]; channel is the only key outside the order
            // group.
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

            params.put("order[start_city]", startCity);
            params.put("order[end_city]", endCity);
            params.put("order[start_date]", startDate);
            params.put("order[car_id]", carId);
            params.put("order[giving_way]", "" + giveWay);
            params.put("order[get_way]", "" + getWay);
            params.put("channel", payChannel);

            // Contact keys are added only for a nonzero option, matching the validation above,
            // which reads no fields for option 0.
            if (giveWay != 0) {
                params.put("order[giving_contact_attributes][name]", giveName);
                params.put("order[giving_contact_attributes][phone]", givePhone);
                params.put("order[giving_contact_attributes][address]",
                        giveAddress);
            }

            if (getWay != 0) {
                params.put("order[get_contact_attributes][name]", getName);
                params.put("order[get_contact_attributes][phone]", getPhone);
                params.put("order[get_contact_attributes][address]", getAddress);
            }

            // The response and any error are handed to handlers built with this activity.
            HttpClient.getInstance().post(ApiUrls.orderCreateUrl(), params,
                    new OrderConfirmPayHandler(this),
                    new OrderConfirmNetErrorHandler(this));
        }
    }

    /**
     * Caches every widget from the layout set in onCreate. It must run after setContentView,
     * because findViewById searches the inflated content and returns null before it exists.
     */
    protected void initViews() {

        giveWayTitle = (TextView) this.findViewById(R.id.give_way_title);
        giveWayHint = (TextView) this.findViewById(R.id.give_way_hint);
        giveWayNote = (TextView) this.findViewById(R.id.give_way_note);
        giveWayFee = (TextView) this.findViewById(R.id.give_way_fee);

        getWayTitle = (TextView) this.findViewById(R.id.get_way_title);
        getWayHint = (TextView) this.findViewById(R.id.get_way_hint);
        getWayNote = (TextView) this.findViewById(R.id.get_way_note);
        getWayFee = (TextView) this.findViewById(R.id.get_way_fee);
        getWayExtra = (TextView) this.findViewById(R.id.get_way_extra);

        giveOneLayout = (LinearLayout) this
                .findViewById(R.id.give_way_one_layout);
        giveTwoLayout = (LinearLayout) this
                .findViewById(R.id.give_way_two_layout);

        getOneLayout = (LinearLayout) this
                .findViewById(R.id.get_way_one_layout);
        getTwoLayout = (LinearLayout) this
                .findViewById(R.id.get_way_two_layout);

        giveRadioNone = (ImageView) this.findViewById(R.id.give_way_icon_none);
        giveRadioOne = (ImageView) this.findViewById(R.id.give_way_icon_one);
        giveRadioTwo = (ImageView) this.findViewById(R.id.give_way_icon_two);
        getRadioNone = (ImageView) this.findViewById(R.id.get_way_icon_none);
        getRadioOne = (ImageView) this.findViewById(R.id.get_way_icon_one);
        getWay3Icon = (ImageView) this.findViewById(R.id.get_way_icon_three);

        alipayCheck = (ImageView) this.findViewById(R.id.alipay_checkbox);
        wxCheck = (ImageView) this.findViewById(R.id.wx_checkbox);

        giveOneNameEdit = (EditText) this.findViewById(R.id.give_one_name_edit);
        giveOnePhoneEdit = (EditText) this
                .findViewById(R.id.give_one_phone_edit);
        giveOneAddressEdit = (EditText) this
                .findViewById(R.id.give_one_address_edit);

        giveTwoNameEdit = (EditText) this.findViewById(R.id.give_two_name_edit);
        giveTwoPhoneEdit = (EditText) this
                .findViewById(R.id.give_two_phone_edit);
        giveTwoAddressEdit = (EditText) this
                .findViewById(R.id.give_two_address_edit);

        getOneNameEdit = (EditText) this.findViewById(R.id.get_one_name_edit);
        getOnePhoneEdit = (EditText) this.findViewById(R.id.get_one_phone_edit);
        getOneAddressEdit = (EditText) this
                .findViewById(R.id.get_one_address_edit);

        getTwoNameEdit = (EditText) this.findViewById(R.id.get_two_name_edit);
        getTwoPhoneEdit = (EditText) this.findViewById(R.id.get_two_phone_edit);
        getTwoAddressEdit = (EditText) this
                .findViewById(R.id.get_two_address_edit);

        carNameView = (TextView) this.findViewById(R.id.price_car_name);

    }

    /**
     * Requests the car list for the route ids and date read in onCreate; the response and errors
     * go to handlers built with this activity.
     */
    protected void loadCarList() {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("start_city", startCityId);
        params.put("end_city", endCityId);
        params.put("start_date", startDate);
        HttpClient.getInstance().get(ApiUrls.carListUrl(), params,
                new OrderConfirmLoadHandler(this),
                new OrderConfirmLoadErrorHandler(this));
    }

    /**
     * Routes the six option rows, the car and submit buttons and both payment rows to onClick; it
     * looks the rows up directly, so it does not depend on the fields that initViews fills.
     */
    protected void bindListeners() {

        this.findViewById(R.id.give_way_none).setOnClickListener(this);
        this.findViewById(R.id.give_way_one).setOnClickListener(this);
        this.findViewById(R.id.give_way_two).setOnClickListener(this);

        this.findViewById(R.id.get_way_none).setOnClickListener(this);
        this.findViewById(R.id.get_way_one).setOnClickListener(this);
        this.findViewById(R.id.get_way_two).setOnClickListener(this);

        this.findViewById(R.id.car_button).setOnClickListener(this);
        this.findViewById(R.id.submit_button).setOnClickListener(this);

        this.findViewById(R.id.alipay_button).setOnClickListener(this);
        this.findViewById(R.id.wx_button).setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1000 is the one onClick uses to start CarSelectActivity. Only an OK result
        // stores the car id, shows its name and reloads the fee, so a cancelled pick keeps the
        // previous car.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            carId = data.getStringExtra("car_id");
            carNameView.setText(data.getStringExtra("car_name"));
            loadFee();
        }

        // Reads pay_result, error_msg and extra_msg from the result extras, logs the two messages
        // and shows a confirm dialog whose text depends on pay_result.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String result = data.getExtras().getString("pay_result");
            String errorMsg = data.getExtras().getString("error_msg");
            String extraMsg = data.getExtras().getString("extra_msg");
            LogUtils.log((Object) ("-------------> error:" + errorMsg));
            LogUtils.log((Object) ("-------------> extra:" + extraMsg));
            // This default text covers any pay_result other than success, fail or cancel.
            String text = "订单支付异常，请重新支付或联系客服!";
            if (result.equals("success")) {
                text = "订单支付成功！";
            } else if (result.equals("fail")) {
                text = "订单支付失败，请重新支付!";
            } else if (result.equals("cancel")) {
                text = "您已取消支付,请重新支付!";
            }
            AppUtils.showConfirm(context, text, "确认",
                    new OrderConfirmDialogListener(this));
        }

        // Runs for every result, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches on the tapped view id. An option row sets its mode field, shows at most one
     * contact layout for its group, marks only its own radio and reloads the fee; a payment row
     * only switches payChannel and its two radios.
     */
    @Override
    public void onClick(View v) {
        TranslateAnimation hide = new TranslateAnimation(
                AppUtils.getScreenWidth(this.context), 0, 0, 0);
        TranslateAnimation show = new TranslateAnimation(0,
                AppUtils.getScreenWidth(this.context), 0, 0);

        hide.setDuration(500);
        show.setDuration(500);

        switch (v.getId()) {
        // 选择车辆车型信息
        case R.id.car_button:
            Intent intent = new Intent(this, CarSelectActivity.class);
            startActivityForResult(intent, 1000);
            break;

        // Option 1 shows the first give contact form and hides the second, so submitOrder reads
        // the give_one edits.
        case R.id.give_way_one:
            giveWay = 1;
            giveOneLayout.setVisibility(View.VISIBLE);
            giveTwoLayout.setVisibility(View.GONE);
            giveRadioNone.setImageResource(R.drawable.price_radio_unselected);
            giveRadioOne.setImageResource(R.drawable.price_radio_selected);
            giveRadioTwo.setImageResource(R.drawable.price_radio_unselected);
            loadFee();
            break;

        case R.id.give_way_two:
            giveWay = 2;
            giveOneLayout.setVisibility(View.GONE);
            giveTwoLayout.setVisibility(View.VISIBLE);
            giveRadioNone.setImageResource(R.drawable.price_radio_unselected);
            giveRadioOne.setImageResource(R.drawable.price_radio_unselected);
            giveRadioTwo.setImageResource(R.drawable.price_radio_selected);
            loadFee();
            break;

        case R.id.give_way_none:
            giveWay = 0;
            giveOneLayout.setVisibility(View.GONE);
            giveTwoLayout.setVisibility(View.GONE);
            giveRadioNone.setImageResource(R.drawable.price_radio_selected);
            giveRadioOne.setImageResource(R.drawable.price_radio_unselected);
            giveRadioTwo.setImageResource(R.drawable.price_radio_unselected);
            loadFee();
            break;

        // Option 0 hides both get forms, and submitOrder then sends no get contact.
        case R.id.get_way_none:
            getWay = 0;
            getOneLayout.setVisibility(View.GONE);
            getTwoLayout.setVisibility(View.GONE);
            getRadioNone.setImageResource(R.drawable.price_radio_selected);
            getRadioOne.setImageResource(R.drawable.price_radio_unselected);
            getWay3Icon.setImageResource(R.drawable.price_radio_unselected);
            loadFee();
            break;

        case R.id.get_way_one:
            getWay = 1;
            getOneLayout.setVisibility(View.VISIBLE);
            getTwoLayout.setVisibility(View.GONE);
            getRadioNone.setImageResource(R.drawable.price_radio_unselected);
            getRadioOne.setImageResource(R.drawable.price_radio_selected);
            getWay3Icon.setImageResource(R.drawable.price_radio_unselected);
            loadFee();
            break;

        // The radio for option 2 is getWay3Icon.
        case R.id.get_way_two:
            getWay = 2;
            getOneLayout.setVisibility(View.GONE);
            getTwoLayout.setVisibility(View.VISIBLE);
            getRadioNone.setImageResource(R.drawable.price_radio_unselected);
            getRadioOne.setImageResource(R.drawable.price_radio_unselected);
            getWay3Icon.setImageResource(R.drawable.price_radio_selected);
            loadFee();
            break;

        // No fee reload here, because payChannel is not among the fee parameters.
        case R.id.alipay_button:
            payChannel = "alipay";
            alipayCheck.setImageResource(R.drawable.price_radio_selected);
            wxCheck.setImageResource(R.drawable.price_radio_unselected);
            break;

        case R.id.wx_button:
            payChannel = "wx";
            alipayCheck.setImageResource(R.drawable.price_radio_unselected);
            wxCheck.setImageResource(R.drawable.price_radio_selected);
            break;

        // 提交按钮
        case R.id.submit_button:
            submitOrder();
            break;

        }
    }

    /**
     * Order matters: setContentView comes before initViews so the lookups find views, context is
     * set before any dialog can open, and initViews runs before loadCarList so the widgets are
     * cached before the request goes out.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);

        Intent intent = getIntent();

        startCityId = intent.getStringExtra("start_city_id");
        endCityId = intent.getStringExtra("end_city_id");
        startDate = intent.getStringExtra("start_date");

        this.context = this;

        initViews();
        loadCarList();
        initTitleBar();
        bindListeners();
    }

    /**
     * The PlatformActionListener callbacks do nothing in this activity.
     */
    @Override
    public void onCancel(Platform platform, int i) {
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap hashMap) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

}
