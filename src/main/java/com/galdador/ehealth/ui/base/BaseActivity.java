/*
 * Sets up each screen that extends it: it keeps the app context and company id, creates the
 * permission helper, registers the screen with AppManager until onDestroy, and sends the user to
 * LoginActivity when a session is required but no user is stored. Subclasses call setContent to
 * set the layout and title bar together.
 */
package com.galdador.ehealth.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.app.AppManager;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Base of the app's screens: the session gate, the title bar with its back arrow, toasts and
 * runtime permissions.
 */
public class BaseActivity extends AppCompatActivity {
    protected AppContext appContext;
    protected String compid;
    /** Set to false before super.onCreate by the screens that work without a session. */
    protected boolean requireLogin = true;
    protected boolean showBack = true;
    protected RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme hook runs before super.onCreate, so an overlay applied there is in place
        // before any view is built.
        setAdditionTheme();
        super.onCreate(savedInstanceState);
        appContext = (AppContext) getApplication();
        compid = appContext.getCompID();
        rxPermissions = new RxPermissions(this);
        AppManager.getAppManager().addActivity(this);
        // An intent extra overrides the field: Y requires a session and any other value turns the
        // check off; with no extra, the field's own value stands.
        String required = getIntent().getStringExtra("requiredLogin");
        if (required != null)
            requireLogin = "Y".equals(required);
        if (requireLogin && appContext.getUserInfo() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            // finish does not end onCreate, so a subclass that continues after super.onCreate
            // still runs its own setup before the screen closes.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Hook for a screen's own theme overlay, applied before the content view is set.
     */
    protected void setAdditionTheme() {
    }

    protected void setContent(int layoutResId, String title) {
        setContentView(layoutResId);
        initTop(title);
    }

    protected void initTop(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void goBack() {
        finish();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
