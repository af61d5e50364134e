/*
 * Builds a dialog that shows four fixed images in a swipeable pager, with a circle page indicator
 * and a close button. The dialog is created with its style and given the inflated layout, the
 * pager is sized from the screen width, and then each image view is added to the list the adapter
 * already holds.
 */
package com.belvaro.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.viewpagerindicator.CirclePageIndicator;
import com.belvaro.app.R;
import com.belvaro.app.libs.AppUtils;

import java.util.ArrayList;

public class GalleryDialogBuilder {
	private Context context;

	public GalleryDialogBuilder(Context context) {
		this.context = context;
	}

	public GalleryDialog createDialog() {
		// 实例化一个LayoutInflater对象
		int[] items = { R.drawable.gallery_page1, R.drawable.gallery_page2,
				R.drawable.gallery_page3, R.drawable.gallery_page4 };
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 加载布局为一个视图
		// 通过style文件来创建Dialog对象
		GalleryDialog dialog = new GalleryDialog(context,
				R.style.GalleryDialog);
		View view = inflater.inflate(R.layout.gallery_dialog, null);
		dialog.setContentView(view);
		// The adapter is given this same list before it is filled, so the image views added in the
		// loop are the pages it serves; filling must finish before setAdapter.
		ArrayList viewItems = new ArrayList();

		ViewPager pager = (ViewPager) view.findViewById(R.id.viewflow);
		CirclePageIndicator indicator = (CirclePageIndicator) view
				.findViewById(R.id.indicator);
		PagerViewAdapter adapter = new PagerViewAdapter(viewItems);

		View imageClose = view.findViewById(R.id.img_close);
		imageClose.setOnClickListener(new DismissClickListener(dialog));
		// 设置初始化大小
		int screenWidth = AppUtils.getScreenWidth(context);
		// Width is 90% of the screen and height keeps a 536:500 ratio: for a 1000 px screen,
		// 1000*536/500 is 1072 in integer math, times 0.9 is 964.8, cast to 964, and the width is
		// 900.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				(int) (screenWidth * 0.9),
				(int) (screenWidth * 536 / 500 * 0.9));
		pager.setLayoutParams(params);

		for (int i = 0; i < items.length; i++) {
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(params);
			imageView.setImageResource(items[i]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			viewItems.add(imageView);
		}
		pager.setAdapter(adapter);
		// The indicator reads the pager's adapter, so this call must follow setAdapter.
		indicator.setViewPager(pager);
		return dialog;

	}
}
