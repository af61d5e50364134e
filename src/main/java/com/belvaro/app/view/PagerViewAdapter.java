/*
 * Serves a prebuilt list of views to a ViewPager, adding a page's view to the pager when it is
 * needed and removing it when the page is dropped.
 */
package com.belvaro.app.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

//用来引导页的数据适配器
class PagerViewAdapter extends PagerAdapter {

       private ArrayList items;

       public PagerViewAdapter(ArrayList items) {
           this.items = items;
       }

       @Override
       public int getCount() {
           // A null list counts as zero pages.
           return items!=null?items.size():0;
       }

       @Override
       public void destroyItem(View collection, int position,Object view) {
           ((ViewPager) collection).removeView((View) items.get(position));
       }

       @Override
       public Object instantiateItem(View collection, int position) {
           ((ViewPager) collection).addView((View) items.get(position), 0);
           // The view itself is the page key, which isViewFromObject then matches by identity.
           return items.get(position);
       }

       @Override
       public boolean isViewFromObject(View view, Object object) {
           return view==object;
       }
    }
