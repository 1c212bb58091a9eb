/*
 * Covers assistant screens reached after logging in: the drug-shop and health-exam web views, the
 * application-form image download and the weather city picker. Robolectric builds each activity
 * directly. Assertions read the WebView's last loaded URL, toasts, broadcast intents and activity
 * results through shadows. Location comes from a shadowed Geocoder plus a GPS fix set on the
 * shadow LocationManager. Both this class and TargetGuideTest use that pair.
 */
package com.galdador.ehealth.ui.assistant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.assistant.Drug.DrugShoppingActivity;
import com.galdador.ehealth.ui.assistant.weather.CityListActivity;
import com.galdador.view.PhotoView.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AssistantTest extends AppTestCase {

    /** The device's geocoder: every position is in 上海市. */
    @Implements(Geocoder.class)
    public static class ShanghaiGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Admin area and locality are both set, so code reading either field gets the same
            // city name.
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("上海市");
            address.setLocality("上海市");
            return Collections.singletonList(address);
        }
    }

    /** Gives the device a GPS fix, which the log-in turns into 上海市 through the geocoder above. */
    static void locateInShanghai(Context app) {
        // Call this before logIn so the fix already exists when the log-in reads it. The
        // coordinates only need to be a non-null fix, because the shadow geocoder answers 上海市 for
        // any position.
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void drugShoppingOpensTheSignedShopLogin() {
        logIn("zhangsan", "123456");
        DrugShoppingActivity shop = Robolectric.buildActivity(DrugShoppingActivity.class).setup().get();
        // The comparison is on the full URL string, so any change in its query parameters or their
        // order fails it.
        assertEquals("http://tstm.360kad.com/Login/PuKangReturn?puKangid=7998892iie90990&req_time=32334434&sign=B454A7A96C4ABD98B96ADC3D49D249C3",
                shadowOf((WebView) shop.findViewById(R.id.wvDrugShopping)).getLastLoadedUrl());
    }

    @Test
    public void healthExamOpensTheModulesPageUnderItsName() {
        // The F15 row's WEB_URL is edited before log-in, so the assertion shows the exam page
        // address is taken from the function data the server returns.
        server.store.find("functions", "FUNC_ID", "F15").put("WEB_URL", "http://exam.example/Index/Home?comp=C000099");
        logIn("zhangsan", "123456");
        HealthExamActivity exam = Robolectric.buildActivity(HealthExamActivity.class).setup().get();
        assertEquals("http://exam.example/Index/Home?comp=C000099", shadowOf((WebView) exam.findViewById(R.id.webview_healthExam)).getLastLoadedUrl());
        // The action bar title is the module's name, 健康体检.
        assertEquals("健康体检", exam.getSupportActionBar().getTitle());
    }

    @Test
    public void appFormShowsTheGroupsFormAndSavesItToStorage() throws Exception {
        logIn("zhangsan", "123456");
        GetAppFormActivity form = Robolectric.buildActivity(GetAppFormActivity.class).setup().get();
        PhotoView image = (PhotoView) form.findViewById(R.id.phv_appForm);
        // The form image arrives asynchronously. The loop polls up to 100 times at 50 ms, about
        // five seconds, calls idle() each round, and stops as soon as a drawable is set.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull("form image not shown", image.getDrawable());

        click(form, R.id.downloadButton);
        // Downloading writes the image under the app's appform folder on external storage and then
        // broadcasts a media-scan request, so the last broadcast is the one checked.
        assertEquals("文件下载成功，请到相册查看!", lastToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "com.galdador.ehealth/appform").listFiles();
        // Exactly one saved file is expected, which relies on the folder being empty when the test
        // starts.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }

    @Test
    public void cityPickerGoesFromProvinceToCityAndReturnsItsCode() {
        logIn("zhangsan", "123456");
        CityListActivity picker = Robolectric.buildActivity(CityListActivity.class, new Intent()).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.listView1);
        // The picker opens on five provinces. Item 2 is 广东, whose three cities then replace the
        // rows in the same ListView.
        assertEquals(5, list.getAdapter().getCount());
        shadowOf(list).performItemClick(2);
        assertEquals("广东", ((TextView) picker.findViewById(R.id.txtProvince)).getText().toString());
        assertEquals(3, list.getAdapter().getCount());
        // Picking city 1 finishes the picker with RESULT_OK and puts that city's code in the
        // "city" extra.
        shadowOf(list).performItemClick(1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("101280601", shadowOf(picker).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void cityPickerBacksUpToTheProvinces() {
        logIn("zhangsan", "123456");
        CityListActivity picker = Robolectric.buildActivity(CityListActivity.class, new Intent()).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.listView1);
        shadowOf(list).performItemClick(0);
        // Back goes straight to onKeyDown. While cities are shown, it returns to the five
        // provinces instead of finishing the activity.
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(5, list.getAdapter().getCount());
        assertFalse(picker.isFinishing());
    }

    @Test
    @Config(shadows = ShanghaiGeocoder.class)
    public void currentCityRowPicksTheLocatedCity() {
        // The fix must be set before log-in, and the Geocoder shadow is active only for this test
        // through @Config.
        locateInShanghai(app);
        logIn("zhangsan", "123456");

        CityListActivity picker = Robolectric.buildActivity(CityListActivity.class, new Intent()).setup().get();
        assertEquals("当前定位城市：上海市", ((TextView) picker.findViewById(R.id.txtCurrent)).getText().toString());
        // Tapping the current-city row returns the code for 上海市 without going through the province
        // list.
        click(picker, R.id.layCurrent);
        assertEquals("101020100", shadowOf(picker).getResultIntent().getStringExtra("city"));
        assertTrue(picker.isFinishing());
    }
}
