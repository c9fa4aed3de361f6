/*
 * A video player view that keeps one option builder and applies it to itself whenever a URL is
 * set, with a cover image loaded into a reused ImageView. The nested ViewAdapter wraps the setters
 * so empty values are skipped, and it passes the player's state to a click command.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 游戏首页/推荐页的视频播放控件：视频地址、封面、点击；滚动停止后由 ScrollCalculatorHelper 开始播放
 */
public class GameBaseVideoView extends StandardGSYVideoPlayer {

    private String videoUrl = "";
    private ImageView imageView;

    /**
     * 视频view配置
     */
    protected final GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

    public GameBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cache while playing, no looping and no landscape lock. These reach the player only when
        // build runs in setVideoUrl.
        gsyVideoOptionBuilder
                .setCacheWithPlay(true)
                .setLooping(false)
                .setLockLand(false);
    }

    //返回视频URl
    public String getVideoUrl() {
        return videoUrl;
    }

    //设置视频地址
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        KLog.i("开始设置视频url：" + videoUrl);
        gsyVideoOptionBuilder.setUrl(videoUrl);
        // build applies the builder's whole configuration to this view, so it must follow setUrl.
        gsyVideoOptionBuilder.build(this);
    }

    //设置视频封面
    public void setVideoImage(String videoImage) {
        KLog.i("开始设置视频封面url：" + videoImage);
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        setThumbImageView(imageView);
        // Loading through the application context keeps the request off any activity's lifecycle.
        // frame takes microseconds, so 1000000 takes the frame at one second when the source is a
        // video.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerCrop())
                .load(videoImage)
                .into(imageView);
    }

    /**
     * 切换视频显示比例类型（GSYVideoType）
     */
    public void changeShowType(int showType) {
        // The show type is set through a static call on GSYVideoType rather than on this instance,
        // then the texture view is laid out again to apply it.
        GSYVideoType.setShowType(showType);
        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    public static class ViewAdapter {

        public static void setVideoUrl(GameBaseVideoView videoView, String videoUrl) {
            // Null or empty values are ignored, so the view keeps what it had.
            if (!TextUtils.isEmpty(videoUrl)) {
                videoView.setVideoUrl(videoUrl);
            }
        }

        public static void setVideoImage(GameBaseVideoView videoView, String videoImage) {
            if (!TextUtils.isEmpty(videoImage)) {
                videoView.setVideoImage(videoImage);
            }
        }

        public static void setClickCommand(GameBaseVideoView videoView, final BindingCommand clickCommand) {
            //给控件设置点击监听
            videoView.setOnClickListener(v -> {
                if (clickCommand != null) {
                    // The click reports the player's current state so the command can act on it.
                    clickCommand.execute(videoView.mCurrentState);
                }
            });
        }
    }
}
