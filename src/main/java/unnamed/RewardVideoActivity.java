/*
 * Shows a BaseVideoFragment as the whole screen's content and passes the intent's extras to it as
 * its arguments, so the page reads the launch values from its own arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cyridor.yun.meteor.page.BaseVideoFragment;

/** Hosts the rewarded-video page, which gets the activity's extras as its arguments. */
public class RewardVideoActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager brings the earlier fragment back itself, so a
        // fragment is added only on the first creation and never stacked twice.
        if (savedInstanceState == null) {
            BaseVideoFragment fragment = new BaseVideoFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
