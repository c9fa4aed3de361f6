/*
 * Shows a popup menu next to the floating button and runs the chosen action. The constructor
 * inflates the layout, queues a measurement of the content view, sets the window properties and
 * transition, and then fills a GridView from FloatConfig with four fixed entries. show places the
 * popup beside the button on whichever screen edge it is docked to and clamps it vertically. A
 * click dismisses the popup, fetches the current game data from GameWindowManager, dispatches
 * through Messenger or UrlManager, and reports the click. Any dismissal re-shows the floating
 * button through FloatViewManager.
 */
package com.obbezo.sqwy.ui.floatview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbezo.sqwy.app.InitConfigManager;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.GameViewActivity;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.obbezo.sqwy.utils.Logger;
import com.obbezo.sqwy.utils.ResourceMan;
import com.obbezo.sqwy.utils.notch.NotchScreenManager;
import com.obbezo.sqwy.utils.notch.Rom;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

public class FloatDialog extends PopupWindow {
    //菜单弹出框宽度
    private static final float FLOAT_DIALOG_WIDTH=240f;
    private View mMenuView;
    private FloatView floatView;
    private MenuAdapter menuAdapter;
    private GridView floatMenuGridView;
    /**
     * The same list object is handed to MenuAdapter, so clearing or refilling it changes what the
     * grid shows once the adapter is notified.
     */
    private ArrayList<FloatMenuItem> mMenuList = new ArrayList<FloatMenuItem>();
    private FloatConfig floatConfig = null;
    private Context context;

    /**
     * Both fields stay 0 until the posted runnable in the constructor runs. show depends on them,
     * falling back for the width only.
     */
    private int menuViewWidth;
    private int menuViewHeight;




    public ArrayList<FloatMenuItem> getMenuList() {
        return mMenuList;
    }

    /**
     * Replaces only this reference. The adapter keeps the old list until updateList is called.
     */
    public void setMenuList(ArrayList<FloatMenuItem> menuList) {
        this.mMenuList = menuList;

    }

    /**
     * 构造菜单弹出窗
     * @param context
     * @param view
     */
    public FloatDialog(final Context context, FloatView view) {
        // The context must be a GameViewActivity, because the dismiss listener casts it to one
        // when the popup closes.
        super(context);
        setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must be set before initDialog, which reads the float side from this view to choose the
        // transition direction.
        floatView=view;
        this.context=context;
        mMenuView = LayoutInflater.from(context).inflate(
                ResourceMan.getLayoutId(context, "gameapp_float_dialog"), null);

        floatMenuGridView=(GridView) mMenuView.findViewById(
                ResourceMan.getResourceId(context, "sdk_float_dialog_grid_menu"));

        setContentView(mMenuView);

        LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount();

        // Runs later on the UI thread, after the content view has normally been measured, so show
        // can use the real menu size instead of 0.
        mMenuView.post(new Runnable(){
            @Override
            public void run(){
                //计算出控件的高与宽
                menuViewWidth = mMenuView.getMeasuredWidth();
                menuViewHeight = mMenuView.getMeasuredHeight();

            }
        });

        initDialog(context);
        initMenuListView(context);


        // Fires on every dismissal, whether from an outside tap or from the dismiss() at the start
        // of an item click, so the floating button always comes back.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                FloatViewManager.getInstance().showFloatView((GameViewActivity) context);
            }
        });
    }

    /**
     * Fixes the width in dp and lets the height wrap the grid. Focusable together with a non-null
     * transparent background and outside-touchable lets taps outside the popup, and the back key,
     * close it.
     */
    private void initDialog(Context context){
        //设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(DisplayUtils.dip2px(context, FLOAT_DIALOG_WIDTH));
        //设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);

        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        //设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The direction is fixed from the side the button is on at construction. Call
        // updateTransitionState again if the button later moves to the other edge.
        updateTransitionState(floatView.isFloatLeftShow());
    }


    /**
     * On API 23 and above, builds one set with a slide and a fade, 300 ms long, and uses it for
     * both entering and exiting. The slide comes from the left edge when the button is on the left
     * and from the right edge otherwise. Older versions fall back to the platform toast animation
     * style.
     */
    public void updateTransitionState(boolean isFloatLeftShow){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Slide enterTransitionSlideLeft=new Slide();
            Slide exitTransitionSlideRight=new Slide();

            enterTransitionSlideLeft.setSlideEdge(Gravity.LEFT);
            exitTransitionSlideRight.setSlideEdge(Gravity.RIGHT);

            // Fade.OUT mode fades only views that are disappearing, so the fade takes effect on
            // exit while the slide applies both ways.
            Fade fade=new Fade(Fade.OUT);
            TransitionSet transitionSet=new TransitionSet();
            if (isFloatLeftShow){
                transitionSet.addTransition(enterTransitionSlideLeft)
                        .addTransition(fade);
            } else {
                transitionSet.addTransition(exitTransitionSlideRight)
                        .addTransition(fade);
            }
            transitionSet.setInterpolator(new AccelerateDecelerateInterpolator());
            transitionSet.setDuration(300);
            setEnterTransition(transitionSet);
            setExitTransition(transitionSet);
        }else {
            this.setAnimationStyle(android.R.style.Animation_Toast);
        }
    }

    /**
     * Clears the list first so repeated calls do not duplicate entries. With no config it returns
     * before creating the adapter, leaving the grid empty and making updateList a no-op.
     */
    private void initMenuListView(final Context context) {
        mMenuList.clear();
        floatConfig= InitConfigManager.getInstance().getFloatConfig();
        if(floatConfig == null){
            return;
        }
        // All four entries are marked available. Their red dots come from the user, gift and news
        // flags respectively, and the small-window entry never gets a red dot.
        FloatMenuItem floatMenuExit = new FloatMenuItem(FloatMenuItem.FLOAT_MENU_INDEX_EXIT,"退出",
                ResourceMan.getDrawableId(context,"gameapp_floatview_dialog_icon_exit"),true,
                floatConfig.isFloatShowUserRedDot());
        FloatMenuItem floatMenuGiftCode = new FloatMenuItem(FloatMenuItem.FLOAT_MENU_INDEX_GIFT,"优惠券",
                ResourceMan.getDrawableId(context,"gameapp_floatview_dialog_icon_fuli"),true,
                floatConfig.isFloatShowGiftRedDot());
        FloatMenuItem floatMenuMulAccount = new FloatMenuItem(FloatMenuItem.FLOAT_MENU_INDEX_MULACCOUNT,"小号多开",
                ResourceMan.getDrawableId(context,"gameapp_floatview_dialog_icon_mulaccount"),true,
                floatConfig.isFloatShowNewsRedDot());
        FloatMenuItem floatMenuSmallWindow = new FloatMenuItem(FloatMenuItem.FLOAT_MENU_INDEX_SMALLWINDOW,"窗口化",
                ResourceMan.getDrawableId(context,"gameapp_floatview_dialog_icon_smallwindow"),true);

        // Insertion order sets the grid order. The click handler looks up the item at the clicked
        // position and switches on its index constant, so reordering these adds keeps each action
        // tied to its entry.
        mMenuList.add(floatMenuExit);
        mMenuList.add(floatMenuGiftCode);
        mMenuList.add(floatMenuMulAccount);
        mMenuList.add(floatMenuSmallWindow);

        menuAdapter=new MenuAdapter(mMenuList);
        floatMenuGridView.setAdapter(menuAdapter);
        // Dismisses first, which also triggers the re-show of the floating button, then acts.
        // Actions that need game data are skipped when none is current, but the click is still
        // reported.
        floatMenuGridView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            GameViewData gameViewData=GameWindowManager.getInstance().getCurrentGameViewData();
            switch (mMenuList.get(position).getIndex()) {
                case FloatMenuItem.FLOAT_MENU_INDEX_EXIT:
                    KLog.d("从悬浮窗菜单 - 退出游戏");
                    // Sent with no payload. A subscriber registered under this token is expected
                    // to perform the exit.
                    Messenger.getDefault().sendNoMsg("MSG_EXIT_GAME_FROM_FLOAT");
                    reportClickData("mobilebox-float-exit");
                    break;
                case FloatMenuItem.FLOAT_MENU_INDEX_GIFT:
                    KLog.d("从悬浮窗菜单 - 打开优惠券界面");
                    if(gameViewData!=null){
                        // Opens the helper page for the coupon view, passing the current game id
                        // and account.
                        UrlManager.getInstance().goHelperUrl(context,
                                "https://h5.helper.example/jssdk_helper.html?pagetype=6",gameViewData.getGameId(),
                                true,
                                gameViewData.getAccount());
                    }
                    reportClickData("mobilebox-float-coupon");
                    break;
                case FloatMenuItem.FLOAT_MENU_INDEX_MULACCOUNT:
                    KLog.d("从悬浮窗菜单 - 打开小号管理界面");
                    if(gameViewData!=null){
                        // Copies only the id, name and key from the current game data into a fresh
                        // GameInfo for the sub-account view.
                        GameInfo gameInfo=new GameInfo();
                        gameInfo.setGameId(gameViewData.getGameId());
                        gameInfo.setGameName(gameViewData.getGameName());
                        gameInfo.setGameKey(gameViewData.getGameKey());
                        UrlManager.getInstance().goChildAccountView(context,gameInfo);
                    }
                    reportClickData("mobilebox-float-mulaccount");
                    break;
                case FloatMenuItem.FLOAT_MENU_INDEX_SMALLWINDOW:
                    KLog.d("从悬浮窗菜单 - 打开游戏小窗口，gameViewData："+gameViewData);
                    if(gameViewData!=null){
                        // Passes the whole current game data object under the small-window token.
                        Messenger.getDefault().send(gameViewData,"MSG_TOKEN_SMALL_WINDOW_FROM_FLOAT");
                    }
                    reportClickData("mobilebox-float-smallwindow");
                    break;
            }
        });

    }


    /**
     * Gives the adapter the current list reference, which may have been replaced by setMenuList,
     * and redraws the grid. It does nothing if initMenuListView returned early.
     */
    public void updateList(){
        if(menuAdapter!=null){
            menuAdapter.setList(getMenuList());
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Computes the top-left corner for showAtLocation with TOP|LEFT gravity. Does nothing if there
     * is no float view.
     */
    public void show(View mParentView) {
        if(floatView==null){
            return;
        }

        boolean isLeft=floatView.isFloatLeftShow();
        int[] position=floatView.getFloatPosition();
        int floatx=position[0];
        // Reads the same y value as position[1] a second time.
        int floaty=floatView.getFloatPosition()[1];
        int sizeHW=floatView.getFloatSize();
        int positionX=0;
        int positionY=floaty;


        // Refreshes the shared screen width before it is used for right-edge placement. Oppo and
        // Vivo devices, and devices without a notch, use the visible width; other notched devices
        // use the real width.
        if(Rom.isOppo()|| Rom.isVivo()){
            FloatViewManager.getInstance().setScreenWidth(DisplayUtils.getScreenVisibleWidth(context));
        }else {
            if (NotchScreenManager.getInstance(context).isNotch()) {
                FloatViewManager.getInstance().setScreenWidth(DisplayUtils.getScreenRealWidth(context));
            } else {
                FloatViewManager.getInstance().setScreenWidth(DisplayUtils.getScreenVisibleWidth(context));
            }
        }



        // Left side: the menu starts just past the button, for example x = 150 for a 150 px
        // button. Right side: starts from the screen width and is shifted left below.
        if(isLeft){
            positionX=sizeHW;
        }else{
            positionX=FloatViewManager.getInstance().getScreenWidth();
        }

        // Keeps the popup at least 5 px below the top. The next check keeps its bottom 5 px above
        // the screen bottom: with a screen height of 1920, a menu height of 600 and y 1500, 1500 >
        // 1320, so y becomes 1315. While the height is still 0, only the full screen height bounds
        // y.
        if(positionY<=0){
            positionY=5;
        }
        if(floaty>FloatViewManager.getInstance().getScreenHeight()-menuViewHeight){
            positionY=FloatViewManager.getInstance().getScreenHeight()-menuViewHeight-5;
        }

        if(!isLeft){
            // Before the first measurement the width is still 0, so the configured dp width is
            // converted instead.
            if(menuViewWidth<=0){
                menuViewWidth=DisplayUtils.dip2px(getContentView().getContext(),FLOAT_DIALOG_WIDTH);
            }
            // For example, a screen width of 1080 minus a menu width of 720 minus a button size of
            // 150 gives x = 210, so the menu ends at the button's left edge.
            positionX=positionX-menuViewWidth-sizeHW;
        }

        if(NotchScreenManager.getInstance(context).isNotch()){
            int safeInsetW=0;
            if(Rom.isOppo()){
                //暂不做偏移
            }else if(Rom.isVivo()){
                //暂不做偏移
            }
            positionX+=safeInsetW;
        }

        // Any exception from showing the window is logged and swallowed, so a failed show leaves
        // the popup hidden instead of crashing.
        try {
            showAtLocation(mParentView, Gravity.TOP | Gravity.LEFT, positionX, positionY);
        }catch (Exception e){
            KLog.w("show FloatDialog error!");
        }
    }

    /**
     * Backs the grid with the dialog's menu list. Each cell shows an icon above the title, plus an
     * optional red dot in the top-right corner.
     */
    class MenuAdapter extends BaseAdapter {
        private ArrayList<FloatMenuItem> menuList;

        public void setList(ArrayList<FloatMenuItem> mlist) {
            this.menuList = mlist;
        }

        public MenuAdapter(ArrayList<FloatMenuItem> items) {
            super();
            setList(items);
            Logger.d("处理后adapter size:"+menuList.size());
        }

        @Override
        public int getCount() {
            return this.menuList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.menuList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the item's menu index constant rather than its position.
            return this.menuList.get(position).getIndex();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            ViewHolder holder = null;
            FloatMenuItem item=this.menuList.get(position);
            // New cells are built in code: a full-size RelativeLayout holding a horizontally
            // centred label and an 8 dp red dot with 3 dp margins. The ViewHolder is stored as the
            // tag so recycled cells skip this build.
            if(convertView == null) {
                Context context = getContentView().getContext();
                RelativeLayout relativeLayout = new RelativeLayout(context);
                view=relativeLayout;
                relativeLayout.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                TextView textView = new TextView(context);

                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTextSize(10f);
                textView.setGravity(Gravity.CENTER);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                Drawable drawable = context.getResources()
                        .getDrawable(item.getMenuResId());
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                textView.setCompoundDrawables(null,drawable,null,null);
                textView.setCompoundDrawablePadding(DisplayUtils.dip2px(context,4f));
                RelativeLayout.LayoutParams layoutParamsText=new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsText.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                relativeLayout.addView(textView,layoutParamsText);


                ImageView shareRedpointImg = new ImageView(context);
                shareRedpointImg.setImageResource(ResourceMan.getDrawableId(context,"gameapp_drawable_red_point"));
                RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(
                        DisplayUtils.dip2px(context,8f),
                        DisplayUtils.dip2px(context,8f));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
                layoutParams.rightMargin=DisplayUtils.dip2px(context,3f);
                layoutParams.topMargin=DisplayUtils.dip2px(context,3f);
                relativeLayout.addView(shareRedpointImg,layoutParams);


                holder = new ViewHolder(shareRedpointImg,textView);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder)view.getTag();
            }


            // The dot shows only when the item is both available and flagged. Either false hides
            // it with GONE.
            holder.shareRedPointImg.setVisibility((!item.isAvailable()||!item.isShowRedPoint())?View.GONE:View.VISIBLE);
            holder.itemView.setText(item.getMenuTitle());
            return view;
        }

        private final class ViewHolder {
            ImageView shareRedPointImg;
            TextView itemView;
            ViewHolder(ImageView shareObjTag, TextView itemView) {
                this.shareRedPointImg=shareObjTag;
                this.itemView=itemView;
            }
        }
    }


    /**
     * Failures are printed and swallowed so that reporting can never interrupt the menu action,
     * which has already run by the time this is called.
     */
    private void reportClickData(String functionname){
        try {
            DataReportManager.getInstance().reportFunctionClickEvent(functionname);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
