package com.defianttech.activity;

import android.content.Context;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.PhotoItem;

/** The dig-deeper page's state: whether the user is VIP, and the photos the deeper scan found. */
public class DigDeeperViewModel extends ViewModel {
    private static final String VIP_PREFS = "vip";
    private static final String KEY_IS_VIP = "is_vip";

    public final MutableLiveData<Boolean> isVip = new MutableLiveData<>();
    public final MutableLiveData<List<PhotoItem>> photos = new MutableLiveData<>();

    /** Reads the user's VIP state and scans the whole storage, hidden folders too, for photos on a worker thread. */
    void load(Context context) {
        isVip.setValue(context.getSharedPreferences(VIP_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_IS_VIP, false));
        new Thread(() -> {
            List<PhotoItem> found = new ArrayList<>();
            findPhotos(Environment.getExternalStorageDirectory(), found);
            photos.postValue(found);
        }).start();
    }

    private static void findPhotos(File dir, List<PhotoItem> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isDirectory()) {
                findPhotos(file, found);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                found.add(new PhotoItem(file.getPath()));
            }
        }
    }
}
