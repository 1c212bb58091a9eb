/*
 * Gives each fragment the app's AppContext, cast from the application context once the fragment
 * attaches; the field is null before onAttach.
 */
package com.galdador.ehealth.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.galdador.ehealth.app.AppContext;

public class BaseFragment extends Fragment {
    protected AppContext appContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = (AppContext) context.getApplicationContext();
    }
}
