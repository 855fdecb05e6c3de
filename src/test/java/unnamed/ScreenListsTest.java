/*
 * Drives list adapters and small callbacks under Robolectric and asserts exactly what reaches
 * their listeners. show() hosts an adapter in a RecyclerView inside a fresh Activity and runs the
 * main looper so rows are bound and laid out. Tests then click child views and record every
 * callback value in told, in order. Other tests post a CompletionRunnable to the main looper, and
 * feed processes into BoostAppCollector.mergeAppInfo to check how memory is summed per package.
 */
package unnamed;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gmiles.cleaner.R;
import com.gmiles.cleaner.module.home.appmanager.adapter.InstallAppAdapter;
import com.gmiles.cleaner.module.home.boost.data.BoostAppInfo;
import com.noah.filemanager.activity.MimeTypesActivity;
import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Handlers of lists (installed apps, files, mime types, modular tools), the JS bridge answer and the boost merge. */
@RunWith(RobolectricTestRunner.class)
public class ScreenListsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every value handed to a listener or callback is appended here, so a test can compare the
     * whole sequence in one assertion.
     */
    private final List<Object> told = new ArrayList<>();

    /**
     * Advances the paused main looper by 100 ms so pending layout and redraw tasks run; without it
     * the RecyclerView has no child rows to click.
     */
    private static void layOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // setup() takes the Activity through create, start and resume, so its window can hold the
        // list.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Making the list the content view attaches it to a window and gives it a size; only then
        // does layOut() produce child views.
        host.setContentView(list);
        layOut();
        return list;
    }

    private static ApplicationInfo app(String packageName) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        return info;
    }

    @Test
    public void installedAppRowTapTellsTheListenerItsPosition() {
        InstallAppAdapter adapter = new InstallAppAdapter(new ArrayList<>(Arrays.asList(app("com.example.notes"), app("com.example.music"))));
        RecyclerView list = show(adapter);
        list.getChildAt(1).performClick(); // no listener yet: nothing told
        // The listener is a public field read when the click happens, so setting it after the rows
        // are bound still takes effect on the same row.
        adapter.listener = position -> told.add(position);
        list.getChildAt(1).performClick();
        assertEquals(singletonList(1), told);
    }

    @Test
    public void fileRowsOnTheMimeTypesPageAreTickedInSelectMode() throws Exception {
        // Of the three files, only the .png and the .jpg match the image/ prefix passed in the
        // intent, which is why two rows are expected.
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        Files.write(new File(download, "cat.png").toPath(), new byte[] {1});
        Files.write(new File(download, "dog.jpg").toPath(), new byte[] {3});
        Files.write(new File(download, "notes.txt").toPath(), new byte[] {2});
        Intent intent = new Intent(app, MimeTypesActivity.class).putExtra(MimeTypesActivity.EXTRA_MIME_TYPE, "image/");
        MimeTypesActivity activity = Robolectric.buildActivity(MimeTypesActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.mime_types_list);
        layOut();
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).performClick(); // not selecting: no tick
        assertFalse(check(list, 0).isChecked());

        assertTrue(list.getChildAt(0).performLongClick()); // enters select mode, consumed
        assertTrue(activity.getAdapter().isSelectMode());
        assertFalse(list.getChildAt(0).performLongClick()); // already selecting: not consumed
        layOut();
        // The check box only becomes visible after the looper runs the redraw that entering select
        // mode triggers.
        assertEquals(View.VISIBLE, check(list, 0).getVisibility());

        // In select mode each click toggles only its own row: rows 0 and 1 are ticked, then a
        // second click on row 0 unticks it and leaves row 1 ticked.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertTrue(check(list, 0).isChecked());
        assertTrue(check(list, 1).isChecked());
        list.getChildAt(0).performClick();
        assertFalse(check(list, 0).isChecked());
        assertTrue(check(list, 1).isChecked());
    }

    private static CheckBox check(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.file_check);
    }

    @Test
    public void modularToolTapsReportOnlyToolItemsThroughTheFilters() {
        ModularInner clean = new ModularInner("Clean");
        ModularUiAdapter adapter = new ModularUiAdapter(new ArrayList<>(Arrays.asList("Tools", clean)));
        RecyclerView list = show(adapter);
        list.getChildAt(1).performClick(); // no filters: nothing reported
        list.getChildAt(1).findViewById(R.id.modular_open).performClick();
        adapter.onItemClick = item -> told.add(item);
        adapter.onOpenClick = (item, position) -> told.add(Arrays.asList(item, position));

        list.getChildAt(0).performClick(); // a section title, not a tool
        list.getChildAt(0).findViewById(R.id.modular_open).performClick();
        assertTrue(told.isEmpty());

        list.getChildAt(1).performClick();
        list.getChildAt(1).findViewById(R.id.modular_open).performClick();
        // The row click yields the item alone. The open button yields the item and its adapter
        // position, which is 1 because the string title occupies row 0.
        assertEquals(Arrays.asList(clean, Arrays.asList(clean, 1)), told);
    }

    @Test
    public void postedCompletionAnswersTheJsonText() throws Exception {
        JSONObject json = new JSONObject().put("cleaned", 1024);
        // Posting only queues the runnable; it runs when the paused looper is idled, which is why
        // told is still empty just after the post.
        new Handler(Looper.getMainLooper()).post(new CompletionRunnable(told::add, json));
        assertTrue(told.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(singletonList("{\"cleaned\":1024}"), told);
    }

    /**
     * Builds an AppPackage whose name and PackageInfo carry the same package; the memory figure is
     * what mergeAppInfo adds up.
     */
    private static AppPackage process(String packageName, long memory) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        return new AppPackage(packageName, info, false, memory);
    }

    @Test
    public void boostMergesProcessesIntoTheirApps() {
        // The collector is created through an empty anonymous subclass and given the application
        // as its context.
        BoostAppCollector collector = new BoostAppCollector(app) {
        };
        BoostAppInfo notes = new BoostAppInfo();
        notes.setPackageName("com.example.notes");
        notes.setMemorySize(100);
        ArrayList<BoostAppInfo> apps = new ArrayList<>(singletonList(notes));

        // A process whose package is already listed adds its memory to that entry, 100 + 50 = 150,
        // and is stored in its appPackages instead of becoming a new entry.
        collector.mergeAppInfo(process("com.example.notes", 50), apps);
        assertEquals(1, apps.size());
        assertEquals(150, notes.getMemorySize());
        assertEquals(1, notes.appPackages.size());

        // A package not yet in the list is appended as a new entry whose memory is the process's
        // 30.
        collector.mergeAppInfo(process("com.example.music", 30), apps);
        assertEquals(2, apps.size());
        assertEquals("com.example.music", apps.get(1).getPackageName());
        assertEquals(30, apps.get(1).getMemorySize());

        collector.mergeAppInfo(process(app.getPackageName(), 10), apps); // this app itself is never boosted
        collector.mergeAppInfo(null, apps);
        // Neither the app's own package nor a null process changed the list, which still has two
        // entries.
        assertEquals(2, apps.size());
    }
}
