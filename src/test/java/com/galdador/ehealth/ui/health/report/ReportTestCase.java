package com.galdador.ehealth.ui.health.report;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.model.UploadType;
import com.galdador.model.TFunctionInfo;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TReportCaseInfo;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import cn.finalteam.galleryfinal.PhotoRequestActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Logged in as zhangsan; helpers for the report screens. */
public abstract class ReportTestCase extends AppTestCase {
    protected MainActivity main;

    @Before
    public void logInAsZhangsan() {
        // Every test starts from a home screen built from the login intent of the shared test
        // account, so the report screens see a logged-in session.
        main = Robolectric.buildActivity(MainActivity.class, logIn("zhangsan", "123456")).setup().get();
    }

    /** The report list as the module grid opens it. */
    protected ReportListActivity openReportList() {
        // A bare intent with no extras.
        return open(new Intent(app, ReportListActivity.class));
    }

    /** The field config the list hands to a new case. */
    @SuppressWarnings("unchecked")
    protected ArrayList<TFieldConfig> fieldConfigs() {
        // Each call opens a fresh list and uses up that list's next started intent, which is the
        // create intent.
        ReportListActivity reports = openReportList();
        click(reports, R.id.btnReg);
        return (ArrayList<TFieldConfig>) next(reports).getSerializableExtra("TFieldConfig");
    }

    /** A stored case as the screens pass it on. */
    protected static TReportCaseInfo storedCase(String reptKy) {
        // Round-trips the stored row through JSON, so the screen gets a new TReportCaseInfo and
        // not the store's own object.
        return JSON.parseObject(server.store.find("reportCases", "REPT_KY", reptKy).toJSONString(), TReportCaseInfo.class);
    }

    /** The documents step of a stored case, open for upload. */
    protected static UploadActivity openDocuments(String reptKy) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadActivity.class);
        intent.putExtra("TReportCaseInfo", storedCase(reptKy));
        intent.putExtra("operType", "update");
        // Update mode with the ReportImage upload type, which the documents step of an existing
        // case uses.
        intent.putExtra("UploadType", UploadType.ReportImage);
        return open(intent);
    }

    /** Taps the module with the name in the grid of a home tab (0 home, 1 health); returns what it starts. */
    protected static Intent tapModule(MainActivity main, int tab, String name) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // Lets the pager attach the tab's fragment before it is looked up by tag.
        idle();
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>".
        GridView grid = (GridView) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab).getView().findViewById(R.id.gridView1);
        ListAdapter modules = grid.getAdapter();
        // Matches on the displayed name, and the first match wins.
        for (int i = 0; i < modules.getCount(); i++) {
            if (name.equals(((TFunctionInfo) modules.getItem(i)).getFUNC_NAME())) {
                shadowOf(grid).performItemClick(i);
                idle();
                return next(main);
            }
        }
        // Fails the test outright instead of returning null.
        throw new AssertionError("no module " + name);
    }

    /** Builds the activity an intent starts. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            // The class is taken from the intent's component. An intent without an explicit
            // component ends in a NullPointerException here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs posted work such as loads before the caller asserts on the screen.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static Intent next(Activity activity) {
        // Each call consumes one started intent. A second call returns the next one, or null when
        // there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the dialog button with the text (确定/取消). */
    protected static void confirmDialog(String button) {
        // Finds the button by its text, so it does not depend on the order of the dialog's
        // buttons.
        clickText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), button);
    }

    /** Picks the item of the latest list dialog. */
    protected static void pickInDialog(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The index counts into the dialog's item list. pickPhoto passes 1, which is 相册.
        shadowOf(dialog).clickOnItem(index);
        idle();
    }

    /** The row view of a RecyclerView position, laid out first. */
    protected static View row(RecyclerView list, int position) {
        // RecyclerView makes view holders only after layout. 480×4000 is tall enough for every row
        // these tests use. A position left unlaid gives a null holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A ListView row as its adapter draws it. */
    protected static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new view, not the one on screen. Clicks on
        // it go through the listeners the adapter set.
        return list.getAdapter().getView(position, null, list);
    }

    /** Each label of the process table (tableRow2) sits on one line under its step number (tableRow1). */
    protected static void assertStepLabelsUnderTheirSteps(Activity screen) {
        TableRow steps = (TableRow) screen.findViewById(R.id.tableRow1);
        TableRow labels = (TableRow) screen.findViewById(R.id.tableRow2);
        for (int i = 0; i < labels.getChildCount(); i++) {
            TextView label = (TextView) labels.getChildAt(i);
            assertEquals(label.getText().toString(), 1, label.getLineCount());
            // Step numbers sit at the even children of tableRow1, with other views between them,
            // so label i lines up with child 2*i.
            assertEquals(steps.getChildAt(2 * i).getLeft(), label.getLeft());
        }
    }

    /** Draws one stroke through the points (x, y, x, y, ...) on a signature pad. */
    protected static void stroke(View pad, float... xy) {
        // One down time for the whole stroke; each event's time steps by its index in the array.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is DOWN, the last is UP and the rest are MOVE. A single point sends
            // only DOWN, and an odd number of floats overruns the array.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
    }

    /** Taps a section's camera button, chooses 相册 and picks a new photo file. */
    protected void pickPhoto(Activity upload, int headerPosition) throws Exception {
        row((RecyclerView) upload.findViewById(R.id.list), headerPosition).findViewById(R.id.imgTakePhoto).performClick();
        pickInDialog(1);
        // The gallery request activity is started from the application context, so it is read from
        // the app's shadow and not from the upload screen.
        PhotoRequestActivity request = Robolectric.buildActivity(PhotoRequestActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        File photo = File.createTempFile("photo", ".jpg");
        // Any non-empty file will do; only its existence and its bytes reaching the server matter.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        Intent picker = shadowOf(request).getNextStartedActivityForResult().intent;
        // Answers the picker as the system would, with the file's URI as the chosen photo.
        shadowOf(request).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }
}
