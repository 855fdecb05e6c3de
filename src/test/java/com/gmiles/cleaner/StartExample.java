/*
 * Starts a StubServer once for the class, lets Robolectric create the manifest's application and
 * fully set up HomeActivity, then prints the visible view tree of the launcher and of any dialog
 * it is showing. Last, it lists each request the server received with method, path, content type
 * and body size. The server has to be up before the test method runs, because the application and
 * launcher send requests while they are being created. Between checks for new requests the main
 * looper is idled, so callbacks posted by network threads can run.
 */
package com.gmiles.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gmiles.cleaner.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * The host's part of a start (README): with the server stand-in up before the application is created, Robolectric
 * creates the manifest's application and the launcher, and this prints what the screen shows and what the start sent.
 * Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * Shared by the whole class: created in the class setup and stopped in the class teardown, so
     * every request from the start lands in one list.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // Robolectric creates the application before the test method starts, so this prints
        // whichever application class the manifest names.
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // setup drives create, start, resume and visible in order, and get returns the activity
        // after all of them.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling runs what the launcher posted during those lifecycle steps, such as showing a
        // dialog, before the tree is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("launcher: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        // Only the most recently created dialog is looked at, and it is printed only if it is
        // still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "  ");
        }
        // The start's requests go out on the request queue's threads: wait until none has come for a second
        for (int seen = -1; seen != server.received().size(); Thread.sleep(1000)) {
            // seen starts at -1 so the first pass always runs; the loop stops once a one-second
            // sleep brings no new request, e.g. counts 0, 3, 3 stop at the third check.
            seen = server.received().size();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("requests to the server stand-in: " + server.received().size());
        for (StubServer.Request request : server.received()) {
            System.out.println("  " + request.method + " " + request.path + " " + request.contentType
                    + " (" + request.body.length + " bytes)");
        }
    }

    /**
     * Walks the tree depth first and prints one line for each visible view that has an id; a view
     * that is not VISIBLE is skipped together with all its children. Children keep the same
     * indent, so the output is a flat list.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            String name;
            try {
                // getResourceEntryName throws for ids that are not resource entries, such as ids
                // set in code; the number itself is printed instead.
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name = String.valueOf(view.getId());
            }
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " #" + name + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
