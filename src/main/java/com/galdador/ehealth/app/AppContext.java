/*
 * Application object that holds the state the whole app shares. At start it loads the company id
 * and server URL from resources, creates a cache folder for compressed images, and restores the
 * saved login config before initialising the API client and gallery. The login config backs the
 * user, log, module, member and banner getters, and setAppConfig writes it to disk so the next
 * start restores it. Location is fetched on demand by initLocation, reverse-geocoded, and kept in
 * fields read through getters.
 */
package com.galdador.ehealth.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.model.TBarImg;
import com.galdador.model.TFunctionInfo;
import com.galdador.model.TLoginLogInfo;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TUserInfo;
import com.galdador.utils.CacheUtils;
import com.galdador.utils.LogUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class AppContext extends Application {

    /**
     * Cache key under which the login config is saved and restored.
     */
    private static final String CACHE_USER_INFO = "CACHE_USER_INFO";

    /**
     * Folder path under the app cache dir, created at start.
     */
    public String compressTempDir;

    private String compID;
    private String httpUrl;
    private AppConfig appConfig;
    /**
     * One shared instance for the lifetime of the process, and never saved to disk.
     */
    private final Reference reference = new Reference();

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;

    @Override
    public void onCreate() {
        super.onCreate();
        compID = getString(R.string.company_id);
        httpUrl = getString(R.string.http_url);
        File dir = new File(getCacheDir(), "compress");
        // mkdirs does nothing if the folder already exists, so it is fine to call on every start.
        dir.mkdirs();
        compressTempDir = dir.getPath();
        // Restores the config saved by setAppConfig, so a logged-in user stays logged in across
        // restarts.
        appConfig = (AppConfig) CacheUtils.readObject(this, CACHE_USER_INFO);
        AppApi.init(this);
        GalleryFinal.init(this);
    }

    public String getCompID() {
        return compID;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    /**
     * True only when the company id is exactly "PH", which makes the comparison case-sensitive.
     */
    public boolean getPH() {
        return "PH".equals(compID);
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Passing null deletes the cached copy, and any other value overwrites it, so memory and disk
     * stay in step.
     */
    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
        if (appConfig == null)
            CacheUtils.deleteObject(this, CACHE_USER_INFO);
        else
            CacheUtils.saveObject(this, appConfig, CACHE_USER_INFO);
    }

    public TUserInfo getUserInfo() {
        // Returns null when no one is logged in. The module, member and image getters below have
        // no such guard and need a config to be set.
        return appConfig == null ? null : appConfig.getUserInfo();
    }

    public TLoginLogInfo getLog() {
        return appConfig == null ? null : appConfig.getLoginLogInfo();
    }

    public List<TFunctionInfo> getHealthModules() {
        return appConfig.getHealthFunctions();
    }

    public List<TFunctionInfo> getAssistantModules() {
        return appConfig.getAssistantFunctions();
    }

    public List<TMemberInfo> getMemebers() {
        return appConfig.getRelationList();
    }

    public List<TBarImg> getImgList() {
        return appConfig.getBarImgs();
    }

    /**
     * A separate preferences file, with one entry per user id.
     */
    private SharedPreferences hotPreferences() {
        return getSharedPreferences("HotModules", MODE_PRIVATE);
    }

    /**
     * The key is the current user's id, so each user keeps their own list. Both methods need a
     * logged-in user, and the getter returns an empty string when nothing is stored.
     */
    public String getHotModules() {
        return hotPreferences().getString(getUserInfo().getUSUS_ID(), "");
    }

    public void setHotModules(String modules) {
        hotPreferences().edit().putString(getUserInfo().getUSUS_ID(), modules).apply();
    }

    public Reference getReference() {
        return reference;
    }

    /**
     * Returns an empty string instead of failing when the package lookup throws.
     */
    public String getVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The caller must already hold location permission, since the lint warning is only suppressed.
     * The method first takes the last known fix from the first enabled provider that has one. Only
     * if none has a fix does it ask every enabled provider for a single update on the main looper,
     * and each answer then overwrites the stored location.
     */
    @SuppressLint("MissingPermission")
    public void initLocation() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                setLocation(location);
                // Returning here keeps the fast path from also starting live requests.
                return;
            }
        }
        for (String provider : manager.getProviders(true)) {
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    setLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        }
    }

    private void setLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        try {
            // Geocoder lookups block, and this runs on the calling thread, which is the main
            // thread for callbacks from requestSingleUpdate.
            List<Address> addresses = new Geocoder(this, Locale.CHINA).getFromLocation(latitude, longitude, 1);
            // An empty result leaves the earlier province, city and district unchanged, even
            // though the coordinates have already been updated.
            if (addresses != null && !addresses.isEmpty()) {
                province = addresses.get(0).getAdminArea();
                city = addresses.get(0).getLocality();
                district = addresses.get(0).getSubLocality();
            }
        } catch (Exception e) {
            LogUtils.e("initLocation", e);
        }
    }

    /**
     * 0.0 until a fix has arrived.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
