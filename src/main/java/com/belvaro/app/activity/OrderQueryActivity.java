/*
 * Lets the user pick a start city, an end city and a date, then opens OrderQueryResultActivity
 * with them. City choices return from CitySelectorActivity through onActivityResult, and the
 * calendar is shown in a popup. startCity, endCity and selectedDate hold the choices until
 * submitQuery checks them, and onCreate can prefill both cities from its own extras.
 */
package com.belvaro.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tyczj.extendedcalendarview.ExtendedCalendarView;

import java.util.HashMap;

import com.belvaro.app.R;
import com.belvaro.app.util.DensityUtils;
import com.belvaro.app.libs.AppUtils;

public class OrderQueryActivity extends BaseActivity implements View.OnClickListener,
        PlatformActionListener {

    TextView dateText;

    ImageView dateIcon;

    PopupWindow calendarPopup;

    /**
     * Empty until a date is chosen; submitQuery rejects the empty value.
     */
    String selectedDate = "";

    private TextView startCityText, endCityText;

    private ImageView startCityIcon, endCityIcon;

    /**
     * Either can become null when the launching intent lacks the extra, because getStringExtra
     * returns null for a missing key; that is why the checks below test for null as well as "".
     */
    private String startCity = "", endCity = "";

    private ExtendedCalendarView calendarView;

    private View anchorView;

    /**
     * Inflated on its own in onCreate, outside the activity layout; it becomes the popup's
     * content.
     */
    private LinearLayout calendarContainer;

    private void initTitleBar() {
        TextView title = (TextView) this.findViewById(R.id.navbar_title);
        title.setText("下单托运");
        ImageView closeButton = (ImageView) this
                .findViewById(R.id.navbar_close_button);
        closeButton.setOnClickListener(new OrderQueryCloseListener(this));
    }

    /**
     * Builds a new popup on each tap, as wide as the screen and 350 dp tall, placed at offset 0,0
     * in the window holding anchorView. Being focusable and outside-touchable with a background
     * set lets a tap outside the popup close it.
     */
    private void showCalendarPopup() {
        calendarPopup = new PopupWindow(calendarContainer,
                AppUtils.getScreenWidth(this), DensityUtils.dip2px(this, 350));
        calendarPopup.setAnimationStyle(R.style.PopupAnimation);
        calendarPopup.setFocusable(true);
        calendarPopup.setOutsideTouchable(true);
        calendarPopup.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        calendarPopup.showAtLocation(this.anchorView, Gravity.NO_GRAVITY, 0, 0);

    }

    /**
     * Checks start city, end city, date, AppUtils.isAfter with today first and selectedDate
     * second, then distinct cities, and shows only the first failing tip. Example: both cities the
     * same with a valid date fail only at the last test, and only a fully valid query starts the
     * result screen.
     */
    private void submitQuery() {
        if (startCity == null || startCity.equals("")) {
            AppUtils.showTip(this, "请选择出发地", "知道了");
        } else if (endCity == null || endCity.equals("")) {
            AppUtils.showTip(this, "请选择目的地", "知道了");
        } else if (selectedDate.equals("")) {
            AppUtils.showTip(this, "请选择出日期", "知道了");
        }else if(AppUtils.isAfter(AppUtils.getToday(), selectedDate)){
            AppUtils.showTip(this, "选择日期不能小于今天", "知道了");
        } else if (startCity.equals(endCity)) {
            AppUtils.showTip(this, "出发地和目的地不能相等", "知道了");
        } else {
            Intent intent = new Intent(this, OrderQueryResultActivity.class);
            intent.putExtra("start_city", startCity);
            intent.putExtra("end_city", endCity);
            intent.putExtra("start_date", selectedDate);
            startActivity(intent);
        }
    }

    /**
     * Must run after calendarContainer is inflated in onCreate, because the calendar view is
     * looked up inside that container, not in the activity layout.
     */
    protected void initViews() {
        anchorView = this.findViewById(R.id.query_title);
        startCityText = (TextView) this.findViewById(R.id.query_start_select);
        endCityText = (TextView) this.findViewById(R.id.query_end_select);
        dateText = (TextView) this.findViewById(R.id.query_date_select);

        startCityIcon = (ImageView) this.findViewById(R.id.query_start_icon);
        endCityIcon = (ImageView) this.findViewById(R.id.query_end_icon);

        dateIcon = (ImageView) this.findViewById(R.id.query_date_icon);

        calendarView = (ExtendedCalendarView) this.calendarContainer
                .findViewById(R.id.calendar_view);

    }

    /**
     * Only a non-empty city swaps its placeholder icon for the text; a missing city leaves the
     * icon showing.
     */
    protected void updateCityViews() {
        if (startCity != null && !startCity.equals("")) {
            startCityIcon.setVisibility(View.GONE);
            startCityText.setVisibility(View.VISIBLE);
            startCityText.setText(startCity);
        }

        if (endCity != null && !endCity.equals("")) {
            endCityIcon.setVisibility(View.GONE);
            endCityText.setVisibility(View.VISIBLE);
            endCityText.setText(endCity);
        }

    }

    protected void bindListeners() {
        this.findViewById(R.id.query_start).setOnClickListener(this);
        this.findViewById(R.id.query_end).setOnClickListener(this);
        this.findViewById(R.id.query_date).setOnClickListener(this);
        this.findViewById(R.id.submit_button).setOnClickListener(this);

        // Needs calendarView from initViews, so bindListeners must run after it.
        calendarView.setOnDayClickListener(new OrderQueryDateSelectListener(
                this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both city pickers use request code 1000, and only result code 110 is handled. The
        // result's "to" extra decides which city is updated, so any value other than "start" or
        // "end" changes nothing.
        if (requestCode == 1000 && resultCode == 110) {
            String city = data.getStringExtra("city");
            String to = data.getStringExtra("to");

            if (to.equals("start")) {
                startCity = city;
                startCityIcon.setVisibility(View.GONE);
                startCityText.setVisibility(View.VISIBLE);
                startCityText.setText(startCity);

            } else if (to.equals("end")) {
                endCity = city;
                endCityIcon.setVisibility(View.GONE);
                endCityText.setVisibility(View.VISIBLE);
                endCityText.setText(endCity);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        Intent intent;
        switch (v.getId()) {
        // 选择出发地
        case R.id.query_start:
            // The "to" extra marks which side this pick is for.
            intent = new Intent(this, CitySelectorActivity.class);
            intent.putExtra("to", "start");
            startActivityForResult(intent, 1000);
            break;

        // 选择目的地
        case R.id.query_end:
            intent = new Intent(this, CitySelectorActivity.class);
            intent.putExtra("to", "end");
            startActivityForResult(intent, 1000);
            break;

        // 选择出发日期
        case R.id.query_date:
            showCalendarPopup();
            break;

        // 提交查询订单
        case R.id.submit_button:
            submitQuery();
            break;

        }

    }

    /**
     * Inflates the calendar container before initViews needs it, then reads the city extras so
     * updateCityViews can show them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_query);
        this.calendarContainer = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.window_calendar, null);
        Intent intent = getIntent();
        startCity = intent.getStringExtra("start_city");
        endCity = intent.getStringExtra("end_city");
        initViews();
        updateCityViews();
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
