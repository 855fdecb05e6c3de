package unnamed;

/** Tells a presenter that the tap on its view went through. */
public class ClickCallback {
    public final ViewPresenter presenter;
    public final int viewId;

    public ClickCallback(ViewPresenter presenter, int viewId) {
        this.presenter = presenter;
        this.viewId = viewId;
    }

    public void onClick() {
        presenter.onViewClicked(viewId);
    }
}
