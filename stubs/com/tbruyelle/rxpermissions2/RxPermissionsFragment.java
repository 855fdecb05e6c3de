// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, runtime permissions as Rx streams): its headless fragment that asks and hands each answer to the waiting subject.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.PermissionResult;

public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    public final Map<String, PublishSubject<PermissionResult>> mSubjects = new LinkedHashMap<>();

    public boolean isGranted(String permission) {
        return requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        // The result arrays may come in any order: the waiting subjects are answered in the order they were asked
        List<String> answered = Arrays.asList(permissions);
        for (String permission : new ArrayList<>(mSubjects.keySet())) {
            int i = answered.indexOf(permission);
            if (i < 0) {
                continue;
            }
            PublishSubject<PermissionResult> subject = mSubjects.remove(permission);
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new PermissionResult(permission, granted, shouldShowRequestPermissionRationale(permission)));
            subject.onComplete();
        }
    }
}
