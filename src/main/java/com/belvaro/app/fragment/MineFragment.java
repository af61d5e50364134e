/*
 * Shows who is signed in and routes the tab's six entries. showAccount reads the shared
 * UserSession on every resume and whenever the tab is shown again, so a sign-in finished on
 * another screen appears on return. Password, phone and invoices open only with a session and
 * otherwise open sign-in; help and about always open.
 */
package com.belvaro.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.activity.AboutActivity;
import com.belvaro.app.activity.HelpActivity;
import com.belvaro.app.activity.InvoiceActivity;
import com.belvaro.app.activity.ModifyPasswordActivity;
import com.belvaro.app.activity.ModifyPhoneActivity;
import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.user.UserSession;

/**
 * The mine tab: the signed-in account and phone, or a sign-in entry, and the account's screens;
 * those that need a session open sign-in first where there is none.
 */
public class MineFragment extends Fragment implements View.OnClickListener {

	TextView accountView;
	View signInButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mine, container, false);
		accountView = (TextView) view.findViewById(R.id.mine_account);
		signInButton = view.findViewById(R.id.mine_sign_in);
		int[] ids = { R.id.mine_sign_in, R.id.mine_password, R.id.mine_phone, R.id.mine_invoices, R.id.mine_help, R.id.mine_about };
		for (int i = 0; i < ids.length; i++) {
			view.findViewById(ids[i]).setOnClickListener(this);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		showAccount();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			showAccount();
		}
	}

	/** The signed-in account and phone, or the sign-in entry. */
	void showAccount() {
		UserSession session = UserSession.getInstance();
		boolean signedIn = UserSession.isLoggedIn();
		// Account and phone are joined by two spaces; with no session the text reads "未登录" and the
		// sign-in entry shows.
		accountView.setText(signedIn ? session.account + "  " + session.phone : "未登录");
		signInButton.setVisibility(signedIn ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		Class<?> screen;
		switch (v.getId()) {
		case R.id.mine_password:
			screen = ModifyPasswordActivity.class;
			break;
		case R.id.mine_phone:
			screen = ModifyPhoneActivity.class;
			break;
		case R.id.mine_invoices:
			screen = InvoiceActivity.class;
			break;
		case R.id.mine_help:
			startActivity(new Intent(getActivity(), HelpActivity.class));
			return;
		case R.id.mine_about:
			startActivity(new Intent(getActivity(), AboutActivity.class));
			return;
		// Among the wired views only mine_sign_in reaches here; it opens sign-in even if a session
		// exists.
		default:
			AppUtils.showLogin(getActivity());
			return;
		}
		// The session is checked at tap time, so the current state decides rather than the state
		// when the view was built.
		if (UserSession.isLoggedIn()) {
			startActivity(new Intent(getActivity(), screen));
		} else {
			AppUtils.showLogin(getActivity());
		}
	}
}
