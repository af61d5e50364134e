/*
 * Form screen that creates a new car record or edits an existing one. A "car" JSON string extra
 * switches it to edit mode: the fields are prefilled from it and submit sends a PUT to that car's
 * URL, while without it submit sends a POST to the cars URL. Tapping the brand or series field
 * opens a DialogPlus picker; its list is fetched from the server when nothing is cached yet, and
 * the response and error callback classes receive this activity. A series can only be picked once
 * brandId is set, because the series request is built from it. Submit validates the fields in a
 * fixed order and shows only the first missing field's alert.
 */
package com.belvaro.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belvaro.app.R;
import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCarActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {

    /**
     * Cached brand objects; while it is empty, each tap on the brand field sends a new request
     * instead of opening the dialog.
     */
    JSONArray brandList = new JSONArray();

    JSONArray seriesList = new JSONArray();

    /**
     * Display names rebuilt from brandList in the same order, so index i here matches index i
     * there.
     */
    List brandNames = new ArrayList();

    List seriesNames = new ArrayList();

    EditText brandEdit;

    EditText seriesEdit;

    private BrandDialogAdapter brandDialogAdapter;

    private SeriesDialogAdapter seriesDialogAdapter;

    /**
     * An empty string means no series has been picked; submitCar and onClick test for that.
     */
    String seriesId = "";

    /**
     * An empty string means no brand has been picked; the series picker is blocked until this is
     * set.
     */
    String brandId = "";

    Context context;

    private View rootView;

    private TextView noticeText;

    private EditText plateEdit;

    private EditText frameEdit;

    private EditText colorEdit;

    private EditText ownerNameEdit;

    private EditText ownerPhoneEdit;

    private EditText priceEdit;

    /**
     * An empty object means add mode; both the title and submitCar decide the mode by its length.
     */
    private JSONObject carInfo = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.add_car_activity);
        Intent intent = getIntent();
        try {
            String carString = intent.getStringExtra("car");
            if (carString != null && carString.length() > 0) {
                // If parsing fails the exception is only printed and carInfo stays empty, so the
                // screen falls back to add mode.
                carInfo = new JSONObject(carString);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        // initViews must run before initData, which writes into the edit views it looks up.
        initViews();
        initData();
        setupTitleBar();
        initEvents();
    }

    private void setupTitleBar(){
        // Example: with {"id":"7",...} passed in, length is above zero and the edit title is
        // shown; with no extra the add title is shown.
        if (carInfo.length() > 0) {
            ((TextView) findViewById(R.id.title)).setText("编辑车辆");
        }else {
            ((TextView) findViewById(R.id.title)).setText("添加车辆");
        }
        ((ImageView) findViewById(R.id.btn_nav))
                .setOnClickListener(new AddCarCloseListener(this));
    }

    private void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Uses rootView's window token, so it needs initViews to have run first.
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    final void showBrandDialog(){
        // A fresh adapter is built on every open; item taps go to BrandPickListener, which
        // receives this activity.
        brandDialogAdapter = new BrandDialogAdapter(this);

        com.orhanobut.dialogplus.DialogPlus
                .newDialog(AddCarActivity.this)
                .setAdapter(brandDialogAdapter)
                .setOnItemClickListener(new BrandPickListener(this))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .create()
                .show();
    }

    final void showSeriesDialog(){
        // Built the same way as the brand dialog, with taps going to SeriesPickListener.
        seriesDialogAdapter = new SeriesDialogAdapter(this);

        com.orhanobut.dialogplus.DialogPlus
                .newDialog(AddCarActivity.this)
                .setAdapter(seriesDialogAdapter)
                .setOnItemClickListener(new SeriesPickListener(this))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .create()
                .show();
    }

    private void loadBrands(){
        // Names are cleared before rebuilding so that repeated opens do not append duplicates; for
        // example, two cached brands always give exactly two names.
        if (brandList.length() > 0) {
            brandNames.clear();
            for (int i = 0; i < brandList.length(); i++) {
                JSONObject brand = AppUtils.getJSONObject(brandList, i);
                String name = AppUtils.getString(brand, "name");
                brandNames.add(name);
            }
            showBrandDialog();
        }else {
            // No query parameters are sent; the callbacks receive this activity.
            HttpClient.getInstance().get(ApiUrls.brandsUrl(), (LinkedHashMap) null,
                    new BrandsLoadedCallback(this),
                    new BrandsFailedCallback(this));
        }
    }

    private void loadSeries(){
        // Same cache-or-fetch rule as loadBrands, using the series list for the current brand.
        if (seriesList.length() > 0) {
            seriesNames.clear();
            for (int i = 0; i < seriesList.length(); i++) {
                JSONObject series = AppUtils.getJSONObject(seriesList, i);
                String name = AppUtils.getString(series, "name");
                seriesNames.add(name);
            }
            showSeriesDialog();
        }else {
            HttpClient.getInstance()
                    .get(ApiUrls.collectionsUrl(brandId), (LinkedHashMap) null,
                            new SeriesLoadedCallback(this),
                            new SeriesFailedCallback(this));
        }
    }

    private void submitCar(){
        // The keyboard is hidden first so that any alert or result is not covered by it.
        hideKeyboard();
        String number = plateEdit.getText().toString();
        String frameNumber = frameEdit.getText().toString();
        String color = colorEdit.getText().toString();
        String owner = ownerNameEdit.getText().toString();
        String phone = ownerPhoneEdit.getText().toString();
        String price = priceEdit.getText().toString();

        // Checks run top to bottom and stop at the first empty field. Example: a plate is filled
        // but no brand is picked, so only the "select brand" alert appears and nothing is sent.
        if (number.length() == 0) {
            AppUtils.showAlert(context, "请填写车牌号", "知道了");
        }
        else if (brandId.length() == 0) {
            AppUtils.showAlert(context, "请选择车辆品牌", "知道了");
        }
        else if (seriesId.length() == 0) {
            AppUtils.showAlert(context, "请选择车系", "知道了");
        }
        else if (frameNumber.length() == 0) {
            AppUtils.showAlert(context, "请填写车架号", "知道了");
        }
        else if (color.length() == 0) {
            AppUtils.showAlert(context, "请填写车辆颜色", "知道了");
        }
        else if (owner.length() == 0) {
            AppUtils.showAlert(context, "请填写车主名称", "知道了");
        }
        else if (phone.length() == 0) {
            AppUtils.showAlert(context, "请填写车主电话", "知道了");
        }
        else if (price.length() == 0) {
            AppUtils.showAlert(context, "请填写车辆价格", "知道了");
        }
        else {
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            // Keys use the nested car[...] form style; LinkedHashMap keeps them in the order they
            // were inserted.
            params.put("car[number]", number);
            params.put("car[brand_id]", brandId);
            params.put("car[collection_id]", seriesId);
            params.put("car[frame_number]", frameNumber);
            params.put("car[color]", color);
            params.put("car[owner_name]", owner);
            params.put("car[owner_phone]", phone);
            params.put("car[price]", "" + price);

            // An existing car is updated, a new one is created
            if (carInfo != null && carInfo.length() > 0){
                // The car id from the passed-in JSON selects which record the PUT updates.
                String carId = AppUtils.getString(carInfo, "id");
                HttpClient.getInstance().put(ApiUrls.carUrl(carId), params,
                        new EditCarSuccessCallback(this),
                        new EditCarFailedCallback(this));
            }else {
                HttpClient.getInstance().post(ApiUrls.carsUrl(), params,
                        new AddCarResponseHandler(this),
                        new AddCarErrorHandler(this));
            }
        }
    }

    protected void initViews(){
        rootView = findViewById(R.id.root_view);
        noticeText = (TextView)findViewById(R.id.txt_car_input_notice);
        plateEdit = (EditText)findViewById(R.id.edit_car_plate);
        brandEdit = (EditText)findViewById(R.id.edit_car_brand);
        seriesEdit = (EditText)findViewById(R.id.edit_car_series);
        frameEdit = (EditText)findViewById(R.id.edit_car_frame);
        colorEdit = (EditText)findViewById(R.id.edit_car_color);
        ownerNameEdit = (EditText)findViewById(R.id.edit_car_owner_name);
        ownerPhoneEdit = (EditText)findViewById(R.id.edit_car_owner_phone);
        priceEdit = (EditText)findViewById(R.id.edit_car_price);
    }

    protected void initData(){
        // HTML markup colours the leading asterisk orange before the insurance notice text.
        String notice = "<font color=#F5A623>*</font>晨曦代驾将根据您填写的车价购买保险，请如实填写";
        noticeText.setText(Html.fromHtml(notice));
        // carInfo is created at declaration and only replaced by a parsed object, so this branch
        // also runs in add mode, where carInfo is an empty object.
        if (carInfo != null) {
            // Restoring both ids in edit mode lets submit pass validation without the user
            // re-picking brand and series.
            brandId = AppUtils.getString(carInfo, "brand_id");
            seriesId = AppUtils.getString(carInfo, "collection_id");

            plateEdit.setText(AppUtils.getString(carInfo, "number"));
            brandEdit.setText(AppUtils.getString(carInfo, "brand_name"));
            seriesEdit.setText(AppUtils.getString(carInfo, "collection_name"));
            frameEdit.setText(AppUtils.getString(carInfo, "frame_number"));
            colorEdit.setText(AppUtils.getString(carInfo, "color"));
            ownerNameEdit.setText(AppUtils.getString(carInfo, "owner_name"));
            ownerPhoneEdit.setText(AppUtils.getString(carInfo, "owner_phone"));
            priceEdit.setText(AppUtils.getString(carInfo, "price"));
        }
    }

    protected void initEvents(){
        // The brand and series fields are wired as click targets so that tapping them opens
        // pickers rather than only taking typed input.
        findViewById(R.id.btn_submit_car).setOnClickListener(this);
        findViewById(R.id.account_login_reg_btn_close).setOnClickListener(this);
        findViewById(R.id.edit_car_brand).setOnClickListener(this);
        findViewById(R.id.edit_car_series).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit_car:
                submitCar();
                break;

            case R.id.account_login_reg_btn_close:
                finish();
                break;

            case R.id.edit_car_brand:
                hideKeyboard();
                loadBrands();
                break;

            case R.id.edit_car_series:
                hideKeyboard();
                // Blocks the series picker until a brand id exists, since the series request needs
                // it.
                if (brandId.equals("")) {
                    AppUtils.showAlert(context, "请先选择车辆品牌", "知道了");
                }else {
                    loadSeries();
                }
                break;
        }
    }

    /**
     * The share callbacks are required by PlatformActionListener but ignore every result.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
