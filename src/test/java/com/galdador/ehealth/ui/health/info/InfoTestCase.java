package com.galdador.ehealth.ui.health.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galdador.ehealth.AppTestCase;

import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the pickers and lists of the policy and claim screens. */
abstract class InfoTestCase extends AppTestCase {

    /** Opens a picker row and chooses the item at index in the dialog it shows. */
    static void pick(Activity activity, int row, int index) {
        click(activity, row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        // Idling runs the click handler of the item before the caller reads the screen.
        idle();
    }

    /** Taps a list row and returns the screen that started, if any. */
    static Intent tap(Activity activity, int list, int index) {
        shadowOf((ListView) activity.findViewById(list)).performItemClick(index);
        idle();
        // The result is null when the tap started nothing. Reading the started intent also removes
        // it, so a later call will not see it again.
        return shadowOf(activity).getNextStartedActivity();
    }

    static int count(Activity activity, int list) {
        return ((ListView) activity.findViewById(list)).getAdapter().getCount();
    }

    static String text(Activity activity, int list, int index, int id) {
        ListView view = (ListView) activity.findViewById(list);
        // Each call inflates a fresh row from the adapter, so rows that are not laid out can be
        // read too.
        View row = view.getAdapter().getView(index, null, view);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
