/*
 * Turns process lifecycle events into a single foreground flag for the registrar. ON_START reports
 * true, ON_STOP reports false, and every other event is ignored.
 */
package com.cyridor.yun.major.adcore.core.managers;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.ProcessLifecycleRegistrar;

/** Passes the app's moves to the front and to the back on to the registrar. */
public class ProcessLifecycleObserver implements LifecycleEventObserver {
    private final ProcessLifecycleRegistrar registrar;

    public ProcessLifecycleObserver(ProcessLifecycleRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only start and stop are handled, so pause and resume do not flip the flag.
        if (event == Lifecycle.Event.ON_START) {
            registrar.onForeground(true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            registrar.onForeground(false);
        }
    }
}
