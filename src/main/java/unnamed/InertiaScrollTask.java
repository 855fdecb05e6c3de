/*
 * Runs as a repeated timer task that scrolls a WheelView by about a tenth of the remaining
 * distance on each tick, so the steps shrink as the target nears. Each tick moves totalScrollY,
 * asks the view's handler to redraw, and subtracts the step. It stops when at most 1 is left or,
 * outside loop mode, when the item bounds are reached. On stopping it cancels the view's scheduled
 * future and posts the item-selected message.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 逐步滑动到目标偏移的任务
 */
public final class InertiaScrollTask extends TimerTask {
    public final WheelView wheelView;

    /**
     * 初始滑动距离
     */
    public int initialDistance;
    /**
     * 剩余滑动距离
     */
    public int remainingDistance;
    /**
     * 每次滑动距离
     */
    public int step;

    public InertiaScrollTask(WheelView wheelView, int distance) {
        this.wheelView = wheelView;
        initialDistance = distance;
        // MAX_VALUE marks the task as not yet started, and the first run copies initialDistance
        // in.
        remainingDistance = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remainingDistance == Integer.MAX_VALUE) {
            remainingDistance = initialDistance;
        }
        // Example: a remaining distance of 25 gives a step of 2. A remaining distance of 5 gives
        // 0, which is bumped to 1 or -1 by sign so that each tick moves.
        step = (int) (remainingDistance * 0.1F);
        if (step == 0) {
            if (remainingDistance < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        // Checked before moving, so a last remainder of 1 or -1 is never scrolled.
        if (Math.abs(remainingDistance) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelView.WHAT_ITEM_SELECTED);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

        // 限制滑动边界
        //如果不是循环模式且滑动超出条目边界，则撤回本次滑动并取消任务
        if (!wheelView.isLoop) {
            float itemHeight = wheelView.getItemHeight();
            // The bounds are the scroll offsets of the first and last items, measured relative to
            // the initial position.
            float bottomLimit = (-wheelView.getInitPosition()) * itemHeight;
            float topLimit = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            //判断当前滑动位置是否超出底部或顶部限制
            if (wheelView.getTotalScrollY() <= bottomLimit || wheelView.getTotalScrollY() >= topLimit) {
                // Undoes this tick's step, so the view stops inside the bounds instead of past
                // them.
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();//当前位置已越界,取消循环任务
                wheelView.getHandler().sendEmptyMessage(WheelView.WHAT_ITEM_SELECTED);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(WheelView.WHAT_INVALIDATE_LOOP_VIEW);

        // Only ticks that actually scrolled reduce the remainder.
        remainingDistance -= step;
    }
}
