/*
 * Data-binding adapter that turns ViewPager page events into BindingCommand calls. The single
 * adapter method attaches one listener that forwards scrolled, selected and scroll-state events to
 * whichever of the three commands were bound. For the scrolled event, the listener packs the data
 * into a ViewPagerDataWrapper together with the latest scroll state, which it records from its own
 * state callbacks.
 */
package me.goldze.mvvmhabit.binding.viewadapter.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * ViewPager 的翻页监听，三个命令都可以为空
     */
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void onScrollChangeCommand(final ViewPager viewPager,
                                             final BindingCommand<ViewPagerDataWrapper> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        // Each invocation adds another listener to the pager, and listeners added earlier stay
        // attached.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Holds the last value passed to onPageScrollStateChanged. It starts at 0, ViewPager's
            // SCROLL_STATE_IDLE, until the first state change.
            private int state;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    // A new wrapper is built for every scroll frame and carries the state recorded
                    // before this frame, for example SCROLL_STATE_DRAGGING while the user's finger
                    // moves.
                    onPageScrolledCommand.execute(new ViewPagerDataWrapper(position, positionOffset, positionOffsetPixels, state));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Stored before the command runs, so later onPageScrolled wrappers report this
                // state even when no state command is bound.
                this.state = state;
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }

    /**
     * 翻页过程中的数据
     */
    public static class ViewPagerDataWrapper {
        /**
         * Declared float although the adapter passes the int page index, so values arrive as whole
         * numbers such as 2.0.
         */
        public final float position;
        public final float positionOffset;
        public final int positionOffsetPixels;
        public final int state;

        public ViewPagerDataWrapper(float position, float positionOffset, int positionOffsetPixels, int state) {
            this.position = position;
            this.positionOffset = positionOffset;
            this.positionOffsetPixels = positionOffsetPixels;
            this.state = state;
        }
    }
}
