/*
 * Tests the target-drug guide. A keyword typed on the intro screen searches drugs, and the list
 * opens an item showing its store and price. The item's navigation button geocodes the store
 * address and launches a map app. search returns null when the intro screen starts nothing, and
 * the no-match case relies on that. Map apps are simulated by installing bare package records in
 * the shadow PackageManager, and the installed packages decide which navigation intent is built.
 */
package com.galdador.ehealth.ui.assistant;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.assistant.TargetGuide.TargetIntroActivity;
import com.galdador.ehealth.ui.assistant.TargetGuide.TargetItemActivity;
import com.galdador.ehealth.ui.assistant.TargetGuide.TargetListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TargetGuideTest extends AppTestCase {

    private TargetListActivity search(String keyword) {
        // Each call logs in again and builds a fresh intro screen, so two searches in one test are
        // independent.
        logIn("zhangsan", "123456");
        TargetIntroActivity intro = Robolectric.buildActivity(TargetIntroActivity.class).setup().get();
        type(intro, R.id.edtTargetInput, keyword);
        click(intro, R.id.btnTargetSearch);
        Intent found = shadowOf(intro).getNextStartedActivity();
        return found == null ? null : Robolectric.buildActivity(TargetListActivity.class, found).setup().get();
    }

    private TargetItemActivity open(TargetListActivity list, int position) {
        shadowOf((ListView) list.findViewById(R.id.lstTarget)).performItemClick(position);
        return Robolectric.buildActivity(TargetItemActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private void installMapApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Only the package names are set on the record, which is all the navigation check below
        // needs to see the app as installed.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void aKeywordListsTheMatchingDrugsAndOneOpensItsDetail() {
        TargetListActivity list = search("肺癌");
        assertEquals(2, ((ListView) list.findViewById(R.id.lstTarget)).getAdapter().getCount());
        TargetItemActivity item = open(list, 1);
        assertEquals("厄洛替尼", text(item, R.id.tvDrugName));
        assertEquals("北京示例药店", text(item, R.id.tvDrugStore));
        assertEquals("￥6200", text(item, R.id.tvPrice));
    }

    @Test
    @Config(shadows = AssistantTest.ShanghaiGeocoder.class)
    public void theLocatedProvinceNarrowsTheSearchAndNoMatchSaysSo() {
        AssistantTest.locateInShanghai(app);
        // With the device in 上海市, the same 肺癌 search drops from two results to one, so the located
        // province narrows the query.
        assertEquals(1, ((ListView) search("肺癌").findViewById(R.id.lstTarget)).getAdapter().getCount());
        // 胃癌 has no match there, so no list is started and search returns null.
        assertNull(search("胃癌"));
        assertEquals("暂无信息", lastToast());
    }

    @Test
    public void navigationGeocodesTheStoreAndStartsAMap() {
        installMapApp("com.autonavi.minimap");
        TargetItemActivity item = open(search("赫赛汀"), 0);
        click(item, R.id.imgNavigation);
        Intent navi = shadowOf(item).getNextStartedActivity();
        // With the first map package installed, the store's geocoded point 31.23,121.47 goes into
        // that app's navi URI and the intent is addressed to its package.
        assertEquals("androidamap://navi?sourceApplication=高德导航&lat=31.23&lon=121.47&dev=1&style=2", navi.getData().toString());
        assertEquals("com.autonavi.minimap", navi.getPackage());
    }

    @Test
    public void navigationFallsBackToBaiduMap() {
        installMapApp("com.baidu.BaiduMap");
        TargetItemActivity item = open(search("赫赛汀"), 0);
        click(item, R.id.imgNavigation);
        // With only the second map package installed, its navi URI carries the same point as
        // "lat,lon".
        assertEquals("baidumap://map/navi?location=31.23,121.47", shadowOf(item).getNextStartedActivity().getData().toString());
    }

    @Test
    public void navigationNeedsAMapAppAnAddressAndAGeocodedPlace() {
        TargetListActivity list = search("肺癌");
        TargetItemActivity shanghai = open(list, 0);
        // No map package is installed yet, so navigation stops at the toast.
        click(shanghai, R.id.imgNavigation);
        assertEquals("未安装高德/百度地图", lastToast());

        installMapApp("com.autonavi.minimap");
        TargetItemActivity beijing = open(list, 1);
        // The second list item's store gives the invalid-address toast once a map app is present.
        click(beijing, R.id.imgNavigation);
        assertEquals("地址无效", lastToast());

        // Changing the geocode entry's address means the Shanghai store's address no longer
        // resolves. Navigation therefore fails with a toast and starts no map.
        server.store.find("geocodes", "address", "上海市黄浦区示例路1号").put("address", "别处");
        click(shanghai, R.id.imgNavigation);
        assertEquals("地址解析失败", lastToast());
        assertNull(shadowOf(shanghai).getNextStartedActivity());
    }
}
