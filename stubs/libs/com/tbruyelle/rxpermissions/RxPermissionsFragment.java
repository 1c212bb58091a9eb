// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1): the screenless fragment that receives the platform's answers.
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import rx.Observer;

/**
 * Added to the activity by RxPermissions; asks the platform for permissions and passes each
 * answer, in the order asked, to the observer of that request.
 */
public class RxPermissionsFragment extends Fragment {
    private final SparseArray<Observer<Permission>> requests = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, Observer<Permission> observer) {
        int requestCode = nextRequestCode++;
        requests.put(requestCode, observer);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Observer<Permission> observer = requests.get(requestCode);
        if (observer == null) {
            return;
        }
        requests.remove(requestCode);
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            observer.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
        }
        observer.onCompleted();
    }
}
