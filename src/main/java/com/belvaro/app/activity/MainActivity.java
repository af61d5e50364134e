/*
 * Hosts the app's four main tab screens as fragments inside one container, switched from a bottom
 * bar of clickable tabs. At startup, initViews restores the last selected tab index from saved
 * settings and calls showFragment. showFragment builds each fragment the first time it is chosen
 * and afterwards only hides or shows it, so each tab keeps its state. EventBus messages either set
 * the static refresh flags or switch tabs directly. onResume calls showFragment again with the
 * current index.
 */
package com.belvaro.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvaro.app.BaseApplication;
import com.belvaro.app.R;
import com.belvaro.app.event.EventMessage;
import com.belvaro.app.fragment.CarsFragment;
import com.belvaro.app.fragment.HomeFragment;
import com.belvaro.app.fragment.MineFragment;
import com.belvaro.app.fragment.OrdersFragment;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.user.UserSession;
import com.belvaro.app.util.LogUtils;
import com.belvaro.app.libs.AppUtils;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class MainActivity extends FragmentActivity implements View.OnClickListener{

    /**
     * Set to true by onEvent when a "MyCarsFragment" or "MyOrdersFragment" message arrives.
     * Nothing in this class clears them. Because they are static, they outlive any one activity
     * instance.
     */
    public static boolean myCarsRefreshNeeded = false;
    public static boolean myOrdersRefreshNeeded = false;

	private LinearLayout bottomBar;
	private RelativeLayout tabHome;
	private RelativeLayout tabOrders;
	private RelativeLayout tabCars;
	private RelativeLayout tabMine;
    private RelativeLayout tabZiwu;

	private ImageView homeIcon;
	private ImageView ordersIcon;
	private ImageView carsIcon;
    private ImageView mineIcon;

	private TextView homeLabel;
	private TextView ordersLabel;
	private TextView carsLabel;
	private TextView mineLabel;
	
	/**
	 * Each fragment stays null until its tab is first selected, then is kept for reuse.
	 * hideFragments skips the ones that are still null.
	 */
	private Fragment homeFragment;
	private Fragment ordersFragment;
    private Fragment carsFragment;
	private Fragment mineFragment;
	private FragmentManager fragmentManager;
    /**
     * Replaced by a fresh transaction on every showFragment call.
     */
    private FragmentTransaction transaction;

	/**
	 * Valid values are 0 to 3, matching the cases in showFragment: home, orders, cars, mine.
	 */
	private int selectedIndex = 0;
    private int previousIndex = 0;
	/**
	 * onClick returns early without switching tabs when this is false.
	 */
	private boolean clickEnabled = true;

	/**
	 * Must run after setContentView and after fragmentManager is assigned, because it ends by
	 * calling showFragment, which uses both.
	 */
	private void initViews() {

		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
		tabHome = (RelativeLayout) findViewById(R.id.tab_home);
		tabOrders = (RelativeLayout) findViewById(R.id.tab_orders);
		tabCars = (RelativeLayout) findViewById(R.id.tab_cars);
		tabMine = (RelativeLayout) findViewById(R.id.tab_mine);
		tabZiwu = (RelativeLayout) findViewById(R.id.tab_ziwu);

		homeIcon = (ImageView) findViewById(R.id.home_icon);
		ordersIcon = (ImageView) findViewById(R.id.orders_icon);
        carsIcon = (ImageView) findViewById(R.id.cars_icon);
		mineIcon = (ImageView) findViewById(R.id.mine_icon);

		homeLabel = (TextView) findViewById(R.id.home_label);
		ordersLabel = (TextView) findViewById(R.id.orders_label);
		carsLabel = (TextView) findViewById(R.id.cars_label);
		mineLabel = (TextView) findViewById(R.id.mine_label);

		tabHome.setOnClickListener(this);
		tabOrders.setOnClickListener(this);
		tabCars.setOnClickListener(this);
		tabMine.setOnClickListener(this);
        tabZiwu.setOnClickListener(this);

        // restore tab selection
        JSONObject pref = AppUtils.loadSettings(this);
        // The settings JSON may be null and the key may be missing or empty; in those cases the
        // default index 0 stays. The index is stored as a string: "2" parses to 2 and opens the
        // cars tab. Non-numeric text would make parseInt throw.
        if(pref != null) {
            String selectItem = AppUtils.getJsonString(pref, "selectItem");
            if(selectItem != null && !"".equals(selectItem)) {
                selectedIndex = Integer.parseInt(selectItem);
            }
        }
        showFragment(selectedIndex);

	}

    /**
     * Hides every fragment created so far, so only the one shown later in the same transaction
     * stays visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (ordersFragment != null) {
            transaction.hide(ordersFragment);
        }
        if (carsFragment != null) {
            transaction.hide(carsFragment);
        }
    }

	/**
	 * Puts all four tabs back to the unselected icon and label color, before showFragment
	 * highlights one of them.
	 */
	private void resetTabStyles(){
		homeIcon.setImageResource(R.drawable.tab_home_regular);
		ordersIcon.setImageResource(R.drawable.tab_orders_regular);
		carsIcon.setImageResource(R.drawable.tab_cars_regular);
		mineIcon.setImageResource(R.drawable.tab_settings_regular);

		homeLabel.setTextColor(getResources().getColor(R.color.colorDarkLabel));
		ordersLabel.setTextColor(getResources().getColor(R.color.colorDarkLabel));
		carsLabel.setTextColor(getResources().getColor(R.color.colorDarkLabel));
		mineLabel.setTextColor(getResources().getColor(R.color.colorDarkLabel));
	}

    /**
     * Requests profile data for the stored user id. MainUpdateHandler handles the reply, and no
     * error handler is passed.
     */
    private void loadUserInfo() {
        HttpClient.getInstance().get(ApiUrls.userInfoUrl(AppUtils.getUserId(this)), null, new MainUpdateHandler(this), null);
    }

	/**
	 * Records the index, hides all fragments, resets the tab styles and then highlights the chosen
	 * tab. The chosen fragment is added to the tab_body container on first use and shown on later
	 * uses. An index outside 0 to 3 matches no case: every fragment stays hidden, no tab is
	 * highlighted, and the transaction still commits.
	 */
	public void showFragment(int index){

        selectedIndex = index;

        transaction = fragmentManager.beginTransaction();
		hideFragments(transaction);

		resetTabStyles();

		switch(index){
		case 0:
			homeIcon.setImageResource(R.drawable.tab_home_selected);
			homeLabel.setTextColor(getResources().getColor(R.color.colorMainBg));
			if (homeFragment == null) {
				homeFragment = new HomeFragment();
                // Only the home fragment receives an arguments bundle, and it is empty.
                Bundle arg = new Bundle();
                homeFragment.setArguments(arg);
				transaction.add(R.id.tab_body, homeFragment);
			} else {
				transaction.show(homeFragment);
			}
			break;
		case 1:
			ordersIcon.setImageResource(R.drawable.tab_orders_selected);
			ordersLabel.setTextColor(getResources().getColor(R.color.colorMainBg));
			if (ordersFragment == null) {
                ordersFragment = new OrdersFragment();
                transaction.add(R.id.tab_body, ordersFragment);
			} else {
				transaction.show(ordersFragment);
			}
			break;
		case 2:
			carsIcon.setImageResource(R.drawable.tab_cars_selected);
			carsLabel.setTextColor(getResources().getColor(R.color.colorMainBg));
			if (carsFragment == null) {
                carsFragment = new CarsFragment();
                transaction.add(R.id.tab_body, carsFragment);
			} else {
				transaction.show(carsFragment);
			}
			break;
		case 3:
			mineIcon.setImageResource(R.drawable.tab_settings_selected);
			mineLabel.setTextColor(getResources().getColor(R.color.colorMainBg));
			if (mineFragment == null) {
				mineFragment = new MineFragment();
                transaction.add(R.id.tab_body, mineFragment);
			} else {
				transaction.show(mineFragment);
			}
			break;
		}
		// commitAllowingStateLoss lets a tab switch go through even after the activity state has
		// been saved. An IllegalStateException is logged instead of crashing the app.
		try {
			transaction.commitAllowingStateLoss();
		} catch (IllegalStateException e) {
			LogUtils.log(e);
		}
	}

	/**
	 * Back does not finish the activity directly. It shows a confirm dialog, and the exit and
	 * dismiss listeners decide what happens.
	 */
	@Override
	public void onBackPressed() {
		final String msg = "确定退出 示例应用？";
        final String positiveButton = "退出";
        final String negativeButton = "取消";
        AppUtils.showConfirmDialog(this, msg, positiveButton, new MainExitDialogListener(this), negativeButton, new MainDismissDialogListener(this));
	}

	/**
	 * The orders and cars tabs open only for a logged-in user. Otherwise the login screen opens
	 * and the current tab stays. tab_ziwu starts ZiwuActivity instead of switching fragments, so
	 * no tab is highlighted for it.
	 */
	@Override
	public void onClick(View v) {
		if(!this.clickEnabled) return;
		switch (v.getId()) {
		case R.id.tab_home:
			showFragment(0);
			break;
		case R.id.tab_orders:
            if(UserSession.isLoggedIn()) {
                showFragment(1);
            } else {
                AppUtils.showLogin(this);
            }
		    break;
		case R.id.tab_cars:
            if(UserSession.isLoggedIn()) {
                showFragment(2);
            } else {
			    AppUtils.showLogin(this);
            }
            break;
        case R.id.tab_mine:
            showFragment(3);
			break;
        case R.id.tab_ziwu:
			AppUtils.openActivity(this, ZiwuActivity.class, null);
			break;
        default:
            break;
		}
	}

    /**
     * Order matters here: the layout must be set and fragmentManager assigned before initViews,
     * since initViews looks up views and shows a fragment.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_view);

        AppUtils.setupActivity(this);
        fragmentManager = getSupportFragmentManager();
		initViews();

		EventBus.getDefault().register(this);

        loadUserInfo();

        String redirectTo = this.getIntent().getStringExtra("redirectTo");
        if(redirectTo != null) {
            if(redirectTo.equals("ChatList")) {
            }
        }
    }


    @Override protected void onSaveInstanceState(Bundle outState) {
        // Intentionally does not save any state.
    }

	/**
	 * Dismisses any progress HUD and releases appHelper, then ends the whole app process once this
	 * screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		org.calbeto.svprogresshud.SVProgressHUD.dismiss(this);
        BaseApplication.appHelper.release();
		android.os.Process.killProcess(android.os.Process.myPid());
		EventBus.getDefault().unregister(this);
	}

    /**
     * EventBus delivers onEvent on the thread that posted the message. The two "MainSelect"
     * messages switch tabs without the login check that onClick applies. Unknown names are
     * ignored.
     */
    @SuppressWarnings("unused")
    public void onEvent(EventMessage event) {
        if(event.getName().equals("MyCarsFragment")) {
            myCarsRefreshNeeded = true;
        } else if(event.getName().equals("MyOrdersFragment")) {
            myOrdersRefreshNeeded = true;
        } else if(event.getName().equals("MainSelectMyOrder")) {
            showFragment(1);
        } else if(event.getName().equals("MainSelectMyCar")) {
            showFragment(2);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The push and analytics pause calls pair with the matching calls in onResume. The HUD is
        // dismissed so it does not stay up over another screen.
        cn.jpush.android.api.JPushInterface.onPause(this);
        com.e.a.AnalyticsAgent.onPause(this);
        org.calbeto.svprogresshud.SVProgressHUD.dismiss(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds tab highlighting and fragment visibility each time the screen returns. On first
        // launch this repeats the call made from initViews, and because the fragment already
        // exists it is only shown again.
        showFragment(selectedIndex);
        cn.jpush.android.api.JPushInterface.onResume(this);
        com.e.a.AnalyticsAgent.onResume(this);
    }

}
