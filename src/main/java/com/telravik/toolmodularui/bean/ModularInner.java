package com.telravik.toolmodularui.bean;

/** A tool entry of a modular list. */
public class ModularInner {
    public final String title;

    public ModularInner(String title) {
        this.title = title;
    }
}
