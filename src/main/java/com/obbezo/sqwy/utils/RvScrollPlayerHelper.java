/*
 * Auto-plays video players inside a RecyclerView once scrolling settles. The caller forwards the
 * visible item range to onScroll, which stores how many children to scan, and forwards
 * scroll-state changes to onScrollStateChanged, which runs handlePlayerRange when the list goes
 * idle. handlePlayerRange finds each scanned child's player by the supplied view id and compares
 * its vertical centre with the screen band rangeTop..rangeBottom.
 */
package com.obbezo.sqwy.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.ui.base.customview.BbsVideoPlayer;

import me.goldze.mvvmhabit.utils.KLog;

public class RvScrollPlayerHelper {
	/**
	 * Taken from the first RecyclerView passed to handlePlayerRange and reused on every later
	 * call.
	 */
	private RecyclerView.LayoutManager layoutManager;
	private final String TAG = ScrollCalculatorHelper.class.getSimpleName();

	/************内部使用**************/
	private int visibleCount = 0;//可视区域内可见的view的数量

	/************外部传入**************/
	private int videoPlayerId;//需要处理的Player id
	private int rangeTop;//控制items位于一个适当的范围内
	private int rangeBottom; //当依赖的view处于ScrollView或ListView中的时候，需要初始化位于ScrollView或ListView的top和Bootom之相对屏幕的位置

	public RvScrollPlayerHelper(int videoPlayerId, int rangeTop, int rangeBottom) {
		this.videoPlayerId = videoPlayerId;
		this.rangeTop = rangeTop;
		this.rangeBottom = rangeBottom;
	}

	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			handlePlayerRange(recyclerView);
		}
	}

	public void onScroll(RecyclerView recyclerView,
	                     int firstVisibleItem, int lastVisibleItem) {
		// Capped by the attached child count: items 3..7 give 5, but with only 4 children attached
		// the scan covers 4. Until this runs, visibleCount is 0 and handlePlayerRange does
		// nothing.
		visibleCount = Math.min(lastVisibleItem - firstVisibleItem + 1, recyclerView.getChildCount());
	}

	public void handlePlayerRange(RecyclerView recyclerView) {
		if (recyclerView == null) {
			return;
		}

		if (layoutManager == null) {
			layoutManager = recyclerView.getLayoutManager();
		}
		//因为Java的计数是从0开始的，所以visibleCount只要循环到visibleCount-1就可以了。
		for (int i=0; i<visibleCount; i++){
			if (layoutManager.getChildAt(i)==null){
				continue;
			}
			if (layoutManager.getChildAt(i).findViewById(videoPlayerId)==null){
				continue;
			}
			BbsVideoPlayer player= layoutManager.getChildAt(i).findViewById(videoPlayerId);
			// Players with a videoId of zero or less are skipped.
			if (player.videoId>0) {
				int[] location = new int[2];
				player.getLocationOnScreen(location);
				// Vertical centre on screen: a player whose top is at y=300 and which is 400 px
				// tall gives 500, which lies inside a 200..800 band.
				int rangePosition=location[1]+(player.getHeight()/2);
				KLog.i(TAG,"==> handlePlayerRange()，getSubject()="+player.subject+"，rangePosition="+rangePosition+"，rangeTop="+rangeTop+"，rangeBottom="+rangeBottom+"，isInPlayingState()="+player.isInPlayingState()+"，getCurrentState()="+player.getCurrentState());
				if (rangePosition >= rangeTop&&rangePosition<=rangeBottom) {
					// A player inside the band that is not already playing is started through
					// playWithSmallScreen; returning here leaves the children after it untouched.
					if (player != null && player.getCurrentState()!=player.CURRENT_STATE_PLAYING){
						player.playWithSmallScreen();
					}
					// 只处理第一个位于范围内的播放器
					return;
				}else{
					// 状态 1 为准备中
					if (player != null && (player.getCurrentState()==player.CURRENT_STATE_PLAYING||player.getCurrentState()==1)){
						// Outside the band, playWithSmallScreen is called only for a player that
						// is playing or in state 1, so idle players out of range are left alone.
						player.playWithSmallScreen();
					}
				}
			}
		}
	}

}
