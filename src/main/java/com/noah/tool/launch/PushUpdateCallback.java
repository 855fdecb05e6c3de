package com.noah.tool.launch;

import androidx.lifecycle.Observer;

import unnamed.PushRegistry;
import unnamed.Prefs;

/** Keeps the registration id that the push service posts on the bus. */
public class PushUpdateCallback implements Observer<String> {

    @Override
    public void onChanged(String registrationId) {
        Prefs.store.encode(PushRegistry.TAG, registrationId);
    }
}
