/*
 * Checks that two web screens load a URL built from the logged-in user's data. The about page adds
 * the company id, and the online insurance page adds both the company id and the group key. Each
 * test reads the URL from the WebView shadow's last loaded URL.
 */
package com.galdador.ehealth.ui.health.web;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebPagesTest extends AppTestCase {

    @Test
    public void hotlinePageLoadsTheCompanysAboutUsPage() {
        // Logging in alone sets the state the page reads, because the activity is built without an
        // intent.
        logIn("zhangsan", "123456");
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("http://www.ehealth.example/App/AboutUs.aspx?COMP_ID=C000099",
                shadowOf((WebView) page.findViewById(R.id.webview_aboutus)).getLastLoadedUrl());
    }

    @Test
    public void onlineInsuranceModuleLoadsThePageOfTheUsersGroup() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("zhangsan", "123456")).setup().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        View health = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView();
        // Position 12 of the health grid is the tile that starts the online insurance page. The
        // intent it starts is then used to build that page.
        shadowOf((GridView) health.findViewById(R.id.gridView1)).performItemClick(12);
        Intent intent = shadowOf(main).getNextStartedActivity();
        OnlineInsuranceActivity page = Robolectric.buildActivity(OnlineInsuranceActivity.class, intent).setup().get();
        assertEquals("http://www.ehealth.example/App/OnLineInsurance.aspx?COMP_ID=C000099&GPGP_KY=G01",
                shadowOf((WebView) page.findViewById(R.id.webview_online_insurance)).getLastLoadedUrl());
    }
}
