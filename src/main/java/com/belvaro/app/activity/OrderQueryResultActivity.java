/*
 * Shows search results for a route and date. onCreate reads the start city, end city and date
 * extras, sets up the list with its adapter, and sends a search request whose response and errors
 * go to listeners built with this activity. openOrderConfirm opens OrderConfirmActivity for a
 * logged-in user and otherwise sends the user to login.
 */
package com.belvaro.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belvaro.app.view.CustomListView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.belvaro.app.R;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.user.UserSession;
import com.belvaro.app.libs.AppUtils;

public class OrderQueryResultActivity extends BaseActivity implements
        View.OnClickListener, PlatformActionListener {
    private String startCity;
    private String endCity;
    private String startDate;
    OrderQueryResultAdapter resultAdapter;
    JSONArray resultList = new JSONArray();
    Context context;
    CustomListView resultListView = null;
    JSONObject resultObject = new JSONObject();

    /**
     * Package access lets other classes in this package call it. It forwards the three values
     * under start_city_id, end_city_id and start_date, the keys OrderConfirmActivity reads in
     * onCreate. It uses context, so it relies on onCreate having set that field first.
     */
    final void openOrderConfirm(String start, String end, String date) {
        if (UserSession.isLogin()) {
            Intent nextIntent = new Intent(context, OrderConfirmActivity.class);
            nextIntent.putExtra("start_city_id", start);
            nextIntent.putExtra("end_city_id", end);
            nextIntent.putExtra("start_date", date);
            startActivity(nextIntent);
        } else {
            AppUtils.toLogin(this);
        }
    }

    private void initTitleBar() {
        TextView title = (TextView) this.findViewById(R.id.navbar_title);
        title.setText("下单托运");
        ImageView closeButton = (ImageView) this
                .findViewById(R.id.navbar_close_button);
        closeButton.setOnClickListener(new OrderQueryResultBackListener(this));
    }

    protected void initViews() {
        resultListView = (CustomListView) this
                .findViewById(R.id.result_listview);
        resultAdapter = new OrderQueryResultAdapter(this);
        resultListView.setAdapter(resultAdapter);
    }

    /**
     * Sends the three extras as query parameters, in insertion order, to the search endpoint.
     */
    protected void loadResults() {
        LinkedHashMap<String, String> passParams = new LinkedHashMap<String, String>();
        passParams.put("start_city", startCity);
        passParams.put("end_city", endCity);
        passParams.put("start_date", startDate);

        HttpClient.getInstance().get(ApiUrls.searchUrl(), passParams,
                new OrderQueryResultSuccessListener(this),
                new OrderQueryResultErrorListener(this));
    }

    protected void initExtras() {
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * context is set first, and the list and adapter are ready before loadResults sends the
     * request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_query_result);
        this.context = this;
        Intent intent = getIntent();
        startCity = intent.getStringExtra("start_city");
        endCity = intent.getStringExtra("end_city");
        startDate = intent.getStringExtra("start_date");
        initViews();
        initTitleBar();
        loadResults();
        initExtras();
    }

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
