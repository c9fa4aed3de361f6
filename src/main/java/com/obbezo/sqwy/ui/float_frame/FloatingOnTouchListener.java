/*
 * Turns touch events on a floating view into window moves and clicks for one GameViewData. A down
 * records where the finger sits inside the view and on screen. Each move, and the final up,
 * computes a new window origin that is passed to GameWindowTouchCallBack.onMove. An up that stays
 * within 10 px of the down point also reports onClick before that last move. All position fields
 * are raw pixels and carry over between the events of one gesture.
 */
package com.obbezo.sqwy.ui.float_frame;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.utils.DisplayUtils;

import me.goldze.mvvmhabit.utils.KLog;

public class FloatingOnTouchListener implements View.OnTouchListener {
    private float xInView;
    public float yInView;
    private float xDownInScreen;
    private float yDownInScreen;
    private float xInScreen;
    public float yInScreen;

    private GameWindowTouchCallBack windowTouchCallBack;
    private Context context;
    private GameViewData gameViewData;

    public FloatingOnTouchListener(Context context, GameViewData gameViewData) {
        this.context = context;
        this.gameViewData = gameViewData;
    }

    public void setWindowTouchCallBack(GameWindowTouchCallBack windowTouchCallBack) {
        this.windowTouchCallBack = windowTouchCallBack;
    }

    private void debugFloatPosition(String flag){
        KLog.d("["+flag+"]\n"
                +"xInView:"+xInView+",yInView:"+yInView+"\n"
                +"xDownInScreen:"+xDownInScreen+",yDownInScreen:"+yDownInScreen+"\n"
                +"xInScreen:"+xInScreen+",yInScreen:"+yInScreen);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // The up is compared with the last position stored by a move, or by the down if no
                // move came. For example, down at (100,200) and a last move at (105,208) counts as
                // a click, but (112,200) does not.
                if (Math.abs(Math.abs(xDownInScreen) - Math.abs(xInScreen)) < 10 && Math.abs(Math.abs(yDownInScreen) - Math.abs(yInScreen)) < 10) { // 判断是否点击
                    if(windowTouchCallBack!=null){
                        windowTouchCallBack.onClick(gameViewData);
                    }
                }
                // 抬起时同样按最后的位置更新窗口
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX(); // 在屏幕上的触点x
                yInScreen = event.getRawY(); // 在屏幕上的触点y
                // The window origin is the finger's screen position minus its offset inside the
                // view, so the view stays under the finger at the spot where it was grabbed; for
                // example, raw x 300 with xInView 40 gives x 260.
                int x = (int) (xInScreen - xInView); // 更新的窗口x
                // For example, raw y 500, yInView 30 and a status bar of 60 give a window y of
                // 410.
                int y = (int) (yInScreen - yInView - DisplayUtils.getStatusHeight(context)); // 扣除状态栏高度

                if(windowTouchCallBack!=null){
                    windowTouchCallBack.onMove(gameViewData,x,y);
                }
                break;
            default:
                return false;
        }

        // Returning false leaves the event unconsumed. Later moves and the up reach this listener
        // only if the view's own touch handling consumes the down.
        return false;
    }

    /**
     * Receives window-origin updates in pixels and click notices, both tagged with the
     * GameViewData given to the listener's constructor.
     */
    public interface GameWindowTouchCallBack{
        void onMove(GameViewData gameViewData,int x,int y);
        void onClick(GameViewData gameViewData);
    }

}
