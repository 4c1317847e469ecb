// Stand-in for RxPermissions (tbruyelle, RxJava 2) com.tbruyelle.rxpermissions2.RxPermissionsFragment: the
// headless fragment that asks the system for permissions and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    /**
     * Holds a single pending request, whereas the library keeps one subject for each permission
     * name.
     */
    private AsyncSubject<Boolean> mResult;

    public RxPermissionsFragment() {
    }

    @SuppressWarnings("deprecation")
    Observable<Boolean> request(String[] permissions) {
        AsyncSubject<Boolean> result = AsyncSubject.create();
        mResult = result;
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        return result;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE || mResult == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        AsyncSubject<Boolean> result = mResult;
        mResult = null;
        result.onNext(granted);
        result.onComplete();
    }
}
