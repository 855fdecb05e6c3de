/*
 * Base page that builds its view binding in onCreate and makes the binding's root the content
 * view, so a subclass only says how to inflate it.
 */
package com.telravik.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/** The base of the app's pages that show a view binding. */
public abstract class AbstractActivity<VB extends ViewBinding> extends FragmentActivity {
    public VB binding;

    protected abstract VB createBinding(LayoutInflater inflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this runs, so read it only after super.onCreate.
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
