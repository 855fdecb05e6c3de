/*
 * Click listener for a ViewPresenter's views. Each click passes the presenter's activity, position
 * and source to AdManager.handleClick. It adds a ClickCallback that carries the presenter and the
 * clicked view's id. The click is then reported to Sensors Data auto-tracking.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * {@link ViewPresenter} 中 View 的点击事件回调实现类
 */
public final class PresenterClickListener implements View.OnClickListener {

  public final ViewPresenter presenter;

  public PresenterClickListener(ViewPresenter presenter) {this.presenter = presenter;}

  @Override
  public final void onClick(View view) {
    // The view id is read from the clicked view now and carried into the callback.
    int viewId = view.getId();
    AdManager.handleClick(
      presenter.getActivity(),
      presenter.getPosition(),
      presenter.getSource(),
      new ClickCallback(presenter, viewId)
    );
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    // Analytics tracking runs only after handleClick has returned.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }
}
