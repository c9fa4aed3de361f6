/*
 * Describes one entry in the floating-button menu: its index constant (which FloatDialog uses to
 * choose the action on click and as the adapter item id), its title, its icon resource id, whether
 * it is available, and whether it shows a red dot.
 */
package com.obbezo.sqwy.ui.floatview;

public class FloatMenuItem {
    /**
     * These values are matched in FloatDialog's click switch, so each one must stay distinct.
     */
    public final static int FLOAT_MENU_INDEX_EXIT=0;
    public final static int FLOAT_MENU_INDEX_GIFT=1;
    public final static int FLOAT_MENU_INDEX_MULACCOUNT=2;
    public final static int FLOAT_MENU_INDEX_SMALLWINDOW=3;

    private int index;
    private String menuTitle;
    private int menuResId;
    private boolean isAvailable;
    private String actionData;
    /**
     * Starts false; the four-argument constructor keeps it false by passing false explicitly.
     */
    private boolean isShowRedPoint=false;


    /**
     * Delegates to the full constructor with the red point off.
     */
    public FloatMenuItem(int index, String menuTitle, int menuResId, boolean isAvailable) {
        this(index,menuTitle, menuResId, isAvailable,false);
    }

    public FloatMenuItem(int index, String menuTitle, int menuResId, boolean isAvailable, boolean isShowRedPoint) {
        this.index = index;
        this.menuResId = menuResId;
        this.menuTitle = menuTitle;
        this.isAvailable = isAvailable;
        this.isShowRedPoint=isShowRedPoint;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public int getMenuResId() {
        return menuResId;
    }

    public void setMenuResId(int menuResId) {
        this.menuResId = menuResId;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public String getActionData() {
        return actionData;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public boolean isShowRedPoint() {
        return isShowRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        isShowRedPoint = showRedPoint;
    }
}
