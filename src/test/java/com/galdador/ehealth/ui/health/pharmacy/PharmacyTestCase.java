/*
 * Shared setup for the pharmacy tests, layered on ReportTestCase. It can switch the session to the
 * activated account and tap modules on the current main activity. It also names the screen an
 * intent targets and answers the GalleryFinal photo request with a file.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galdador.ehealth.ui.health.report.ReportTestCase;
import com.galdador.ehealth.ui.main.MainActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

import cn.finalteam.galleryfinal.PhotoRequestActivity;

import static org.robolectric.Shadows.shadowOf;

/** zhangsan (not activated, card 6200000000000001) is logged in; sunqi is activated (state F, card 6200000000000002). */
public abstract class PharmacyTestCase extends ReportTestCase {

    protected MainActivity logInAsSunqi() {
        // Rebuilds MainActivity from the login intent and replaces main, so later tapModule calls
        // use the new session's grid.
        main = Robolectric.buildActivity(MainActivity.class, logIn("sunqi", "123456")).setup().get();
        idle();
        return main;
    }

    protected Intent tapModule(int tab, String name) {
        return tapModule(main, tab, name);
    }

    protected static String screen(Intent intent) {
        // Returns null when no activity was started, so tests can assert on that case directly.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Answers the photo request just made (相册) with a new file of the given content. */
    protected void choosePhoto(byte[] content) throws Exception {
        // Robolectric does not launch started activities, so the request activity is built from
        // the intent the app last started.
        PhotoRequestActivity request = Robolectric.buildActivity(PhotoRequestActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), content);
        // PhotoRequestActivity starts a picker for a result. Answering with RESULT_OK and the temp
        // file's URI simulates choosing that file.
        Intent picker = shadowOf(request).getNextStartedActivityForResult().intent;
        shadowOf(request).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }
}
