// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1): only the members this app calls, written from its callers.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.ReplaySubject;

/**
 * Runtime permissions as observables, over the platform's API. Permissions already granted are
 * emitted at once, on subscription; the others are asked for through a {@link RxPermissionsFragment}
 * and emitted when the user answers. Nothing touches the activity before the first request, so an
 * instance can be made while the activity is being created.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true when every permission is granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new Func1<List<Permission>, Boolean>() {
            @Override
            public Boolean call(List<Permission> answers) {
                for (Permission permission : answers) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Emits one Permission for each name: the granted ones first, then the others once answered. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Func0<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                List<Permission> granted = new ArrayList<>();
                List<String> asked = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                        granted.add(new Permission(permission, true, false));
                    } else {
                        asked.add(permission);
                    }
                }
                if (asked.isEmpty()) {
                    return Observable.from(granted);
                }
                ReplaySubject<Permission> answers = ReplaySubject.create();
                getFragment().request(asked.toArray(new String[asked.size()]), answers);
                // Granted names come first here; RxPermissions emits the answers in the order the
                // names were given.
                return Observable.concat(Observable.from(granted), answers);
            }
        });
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }
}
