package com.galdador.ehealth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.standin.StandInServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in, started once in this JVM and
 * reached through the JVM's HTTP proxy setting; the stand-in's data is reset before each test.
 * Rx's io and main-thread schedulers run immediately; the permissions the app asks for are
 * granted and external storage is mounted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static StandInServer server;
    private static int port;
    protected AppContext app;

    @Before
    public void setUpApp() throws Exception {
        // Started once per sandbox; port 0 lets the system pick a free port.
        if (server == null) {
            server = new StandInServer();
            port = server.start(0);
        }
        // Each Robolectric sandbox (one per graphics mode) has its own stand-in: point the proxy at this one's.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // Clears data left by the previous test.
        server.reset();
        // Network calls finish inside the click that starts them, so tests need no waiting.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // Registering a second hook throws, so the one from the previous test is cleared first.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        // mainThread() keeps its scheduler once made; reset makes it read the hook again.
        AndroidSchedulers.reset();
        app = (AppContext) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps the first test's storage folders in a static cache; each test has new ones.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // ButterKnife turns its clicks off until a posted runnable turns them on again; a test that
        // ended in a click left them off for the tests after it.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** Sets the company setting that AppContext read from its string resource. */
    protected void setCompany(String compId) throws Exception {
        Field field = AppContext.class.getDeclaredField("compID");
        field.setAccessible(true);
        // The field name must match AppContext; after a rename this fails only at run time.
        field.set(app, compId);
    }

    /** Logs in through the login screen; returns the started home screen's intent. */
    protected Intent logIn(String userId, String password) {
        // setup() runs create, start and resume, so the screen is ready for input.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.txtUID, userId);
        type(login, R.id.txtPwd, password);
        click(login, R.id.btnLogin);
        // Null when login did not start another screen.
        return shadowOf(login).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Runs work posted to the main looper, such as dialogs and toasts from the click.
        idle();
    }

    /** Clicks the first view under root whose text is the given text (dialog buttons built in code). */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no view with text " + text);
        view.performClick();
        idle();
    }

    /**
     * Depth-first in child order; the text must match exactly.
     */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
