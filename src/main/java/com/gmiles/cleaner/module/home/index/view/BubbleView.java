package com.gmiles.cleaner.module.home.index.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.BubbleClickListener;

/** A bubble on the home page: shows a text; a tap opens its jump URL when jumping is on. */
public class BubbleView extends TextView {
    /** Read by the click handler when it starts (the compiled companion's access). */
    public static int staticFlag;

    public String jumpUrl;
    public boolean jumpEnabled;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new BubbleClickListener(this));
    }

    /** Shows the bubble's text and keeps where a tap on it leads. */
    public void setBubble(CharSequence text, String jumpUrl, boolean jumpEnabled) {
        setText(text);
        this.jumpUrl = jumpUrl;
        this.jumpEnabled = jumpEnabled;
    }
}
