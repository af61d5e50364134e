/*
 * Shows the home tab and opens OrderQueryActivity when its query button is tapped; the fragment is
 * its own listener and keeps no state.
 */
package com.belvaro.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvaro.app.R;
import com.belvaro.app.activity.OrderQueryActivity;

/**
 * The home tab: the entry to the route search.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		// Only the query button is wired, so onClick need not check which view was tapped.
		view.findViewById(R.id.home_query_button).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(getActivity(), OrderQueryActivity.class));
	}
}
