package com.gmiles.cleaner.home.data;

/** One tab of the home page, as the app server lists them. */
public class NewTabDataBean {
    public int id;
    public String name;
    public String url;
}
