/*
 * Detail screen for one targeted-therapy drug entry. onCreate reads the TargetInfo that
 * TargetListActivity passes under "TargetInfo" and copies its fields into the text views. Tapping
 * the navigation image geocodes the store address through AppApi.getPosition; isAvilible picks
 * which installed map app receives the coordinates, checked in a fixed order. targetInfo is the
 * state shared by onCreate and goNavigation.
 */
package com.galdador.ehealth.ui.assistant.TargetGuide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.Position.PositionRoot;
import com.galdador.model.TargetInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 靶向治疗详细信息页
 */

public class TargetItemActivity extends BaseActivity {
    @BindView(R.id.tvIllness)
    TextView tvIllness;
    @BindView(R.id.tvDrugName)
    TextView tvDrugName;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvDrugStore)
    TextView tvDrugStore;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDrugAddress)
    TextView tvDrugAddress;
    @BindView(R.id.tvDrugTel)
    TextView tvDrugTel;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    /**
     * Both onCreate and goNavigation dereference this without a null check, so the launching
     * Intent has to carry the extra.
     */
    private TargetInfo targetInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_target_item, "详细信息");
        ButterKnife.bind(this);
        targetInfo = (TargetInfo) getIntent().getSerializableExtra("TargetInfo");
        tvIllness.setText(targetInfo.getILLNESS());
        tvDrugName.setText(targetInfo.getDRUG_NAME());
        tvProductName.setText(targetInfo.getPRODUCT_NAME());
        tvProvince.setText(targetInfo.getPROVINCE());
        tvDrugStore.setText(targetInfo.getDRUG_STORE());
        // Plain string concatenation, so a null price shows as "￥null".
        tvPrice.setText("￥" + targetInfo.getPRICE());
        tvDrugAddress.setText(targetInfo.getDRUG_ADDRESS());
        tvDrugTel.setText(targetInfo.getDRUG_TEL());
        tvRemark.setText(targetInfo.getREMARK());
    }

    @OnClick(R.id.imgNavigation)
    public void goNavigation(View view) {
        String addrStr = targetInfo.getDRUG_ADDRESS();
        String key = getResources().getString(R.string.qmap_key);
        // Rejects an empty address and the literal 暂缺 before any network request is made.
        if (TextUtils.isEmpty(addrStr) || "暂缺".equals(addrStr)) {
            showToast("地址无效");
        } else {
            // Stays null when neither map app is installed, which the check below turns into a
            // toast instead of a request.
            LoadingSubscriber<PositionRoot> subscriber = null;
            // The first package is preferred: with both map apps installed only this branch runs,
            // and the request is sent once with the subscriber built here.
            if (isAvilible(this, "com.autonavi.minimap")) {//传入指定应用包名
                subscriber = new LoadingSubscriber<PositionRoot>(this) {
                    @Override
                    public void onNext(PositionRoot positionRoot) {
                        // Status 0 counts as success; a null root or any other status shows the
                        // parse-failure toast.
                        if (positionRoot != null && positionRoot.getStatus() == 0) {
                            double mEndLat = positionRoot.getResult().getLocation().getLat();
                            double mEndLng = positionRoot.getResult().getLocation().getLng();
                            // The doubles are concatenated straight into the URI, e.g. lat 31.2
                            // and lng 121.5 give "&lat=31.2&lon=121.5".
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    android.net.Uri.parse("androidamap://navi?sourceApplication=" + "高德导航" +
                                            "&lat=" + mEndLat + "&lon=" + mEndLng + "&dev=1&style=2"));
                            // Restricting the Intent to this package keeps another app from
                            // handling the URI.
                            intent.setPackage("com.autonavi.minimap");
                            startActivity(intent);
                        } else {
                            showToast("地址解析失败");
                        }
                    }
                };
            } else if (isAvilible(this, "com.baidu.BaiduMap")) {//传入指定应用包名
                subscriber = new LoadingSubscriber<PositionRoot>(this) {
                    @Override
                    public void onNext(PositionRoot positionRoot) {
                        if (positionRoot != null && positionRoot.getStatus() == 0) {
                            double mEndLat = positionRoot.getResult().getLocation().getLat();
                            double mEndLng = positionRoot.getResult().getLocation().getLng();
                            Intent intent = new Intent();
                            // Unlike the first branch, the coordinates go into one parameter as
                            // lat,lng, e.g. "location=31.2,121.5".
                            intent.setData(Uri.parse("baidumap://map/navi?location=" + mEndLat + "," + mEndLng));
                            startActivity(intent);
                        } else {
                            showToast("地址解析失败");
                        }
                    }
                };
            }
            if (subscriber != null) {
                // Sends the address with the key from resources; whichever subscriber was built
                // above decides which app opens when the result arrives.
                AppApi.getInstance().getPosition(subscriber, addrStr, key);
            } else {
                showToast("未安装高德/百度地图");
            }

        }
    }

    /**
     * Collects the name of every installed package and tests membership, so each call scans the
     * full package list; a null package list yields false. goNavigation may call it twice per tap.
     */
    private boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从packageInfos中将包名字逐一取出，压入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
}
