/*
 * Builds a swipeable guide whose pages are full-page images loaded from the app's assets. The
 * COMPID extra picks the image set: three company ids get 13 signature guide pages, and any other
 * value, including none, gets 10 general pages. Each page inflates the same layout, loads its
 * image and is added in order to a PageAdapter, which also listens for page changes.
 */
package com.galdador.ehealth.ui.health.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.PageAdapter;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportGuardActivity extends BaseActivity {

  private ViewPager mPager;//页卡内容
  private List<View> listViews;
  PageAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContent(R.layout.activity_viewpager, "报案向导");
    listViews = new ArrayList<>();
    String COMPID = getIntent().getStringExtra("COMPID");

    if ("C000013".equals(COMPID) || "C000015".equals(COMPID) || "C000026".equals(COMPID)) {
      //这些公司使用签名向导图片
      for (int i = 1; i < 14; i++) {
        View view = getLayoutInflater().inflate(R.layout.lay_report_gurad, null);
        ImageView image = (ImageView) view.findViewById(R.id.banner2);
        image.setScaleType(ImageView.ScaleType.CENTER);
        ImageLoadUtils.load(this, "file:///android_asset/img/guide_signature_" + i + ".png", image);
        // The tag uses the same path that was passed to the loader, so it always matches the image
        // on the page.
        view.setTag("file:///android_asset/img/guide_signature_" + i + ".png");// 设置页卡视图的key
        listViews.add(view);
      }
    } else {
      // i runs from 1 to 10, covering gurad_1.jpg to gurad_10.jpg.
      for (int i = 1; i < 11; i++) {
        View view = getLayoutInflater().inflate(R.layout.lay_report_gurad, null);
        ImageView image = (ImageView) view.findViewById(R.id.banner2);
        image.setScaleType(ImageView.ScaleType.CENTER);
        ImageLoadUtils.load(this, "file:///android_asset/img/gurad_" + i + ".jpg", image);
        view.setTag("file:///android_asset/img/gurad_" + i + ".jpg");// 设置页卡视图的key
        listViews.add(view);
      }
    }

    mPager = (ViewPager) findViewById(R.id.vPager);

    adapter = new PageAdapter(listViews, null);
    mPager.setAdapter(adapter);
    // The adapter is also the page change listener, so it receives swipe events for the pages it
    // holds.
    mPager.setOnPageChangeListener(adapter);
    mPager.setCurrentItem(0);
  }
}
