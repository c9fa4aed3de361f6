/*
 * Draws a pill-shaped button for one game's package and runs that game's download when the button
 * is clicked. The current state lives in downloadModel: onDraw switches on it, setProgress picks a
 * state from a percent, and onClick moves between states, starting or stopping a DownLoadManager
 * transfer. Each button mirrors its gameId, percent and model into a GameDownProcess that is
 * stored in GameStateManager and sent through Messenger under a single token, so buttons with the
 * same gameId follow the same download. Syncing starts only when setGameId is called;
 * onAttachedToWindow re-registers the subscription and onDetachedFromWindow drops it.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.utils.CommonUtils;

import java.io.File;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

public class DownloadButton extends View implements View.OnClickListener {

    /**
     * Values for downloadModel. onDraw, onClick and setProgress branch on them, and they are also
     * stored as the button model inside GameDownProcess, so every button that shares state must
     * read them the same way.
     */
    public static final int READY_DOWNLOAD = 0;
    public static final int IS_DOWNLOADING = 1;
    public static final int FINISH_DOWNLOAD = 2;
    public static final int FAIL_DOWNLOAD = 3;
    public static final int PAUSE_DOWNLOAD = 4;
    public static final int OPEN_GAME = 5;
    public static final int START_GAME = 6;

    // 画矩形的画笔
    private Paint progressPaint;
    private Path path;
    private Paint textPaint;
    /**
     * Square centred in the view whose side is the shorter dimension; drawTextOnRect centres the
     * label inside it, and onDraw resets it on every pass.
     */
    private Rect textRect;
    /**
     * Bounds of the rounded background. onDraw resets it on every pass because the downloading and
     * paused branches shrink it by a small inset.
     */
    private RectF rectView;
    /**
     * Square of side equal to the height at the left edge, used as the bounding box for the arcs
     * that fill the rounded left end when progress is small.
     */
    private RectF rectOval;

    private int textColor;

    private int textSize;

    /**
     * Recomputed in onDraw as half the height, so both ends of the rounded rect are full
     * semicircles.
     */
    private int radius;

    /**
     * Construction time in milliseconds as a string; it is copied into gameButtonState as the tag
     * for this instance.
     */
    private String mTag;

    //下载相关
    private String downloadUrl;
    private String downloadFileName;
    private String packageName;

    /**
     * Current state, one of the constants above; it starts at READY_DOWNLOAD.
     */
    private int downloadModel = 0;
    /**
     * Progress value that means complete. initDefault sets it to 100, and both setProgress and the
     * fill width in onDraw use it.
     */
    private int max;

    private String gameId;

    private int progress;

    private int progressColor;

    private int bottomColor;

    private int progressWidthPercent;

    private int topColor;

    /**
     * Snapshot of game id, percent and model that is stored in GameStateManager and sent over
     * Messenger. An incoming message for the same game replaces it with the sender's object.
     */
    private GameDownProcess gameDownProcess = new GameDownProcess();
    private GameButtonState gameButtonState = new GameButtonState();
    public enum DownLoadButtonStatus {
        START,INSTALL,LOAD,LOADING,PAUSE,FAIL;
    }

    /**
     * Optional host callback; every call site checks it for null.
     */
    private ProgressChangeListener clickListener;

    /**
     * Sets the state and repaints. Only START_GAME and READY_DOWNLOAD are written to
     * GameStateManager here; the download callbacks record and broadcast the other states.
     */
    public void setDownloadModel(int downloadModel) {
        this.downloadModel = downloadModel;
        if(downloadModel == START_GAME || downloadModel == READY_DOWNLOAD){
            gameDownProcess.setGameId(gameId);
            gameDownProcess.setButtonModel(downloadModel);
            GameStateManager.getInstance().setGameState(gameId,gameDownProcess);
        }
        postInvalidate();
    }

    /**
     * Syncs this button with the shared record for gameId and then subscribes to broadcasts. If
     * GameStateManager already holds a record, its model and percent are adopted; otherwise this
     * button's own values seed a new record.
     */
    private void registerMessenger(){
        GameDownProcess gameDownProcess = GameStateManager.getInstance().getGameState(gameId);
        if(gameDownProcess!= null){
            Log.d("DownloadButtonModel", "PROCESS gameId:"+gameId + ", ButtonModel:"+this.gameDownProcess.getButtonModel());
            downloadModel = gameDownProcess.getButtonModel();
            progress = gameDownProcess.getProcess();
            // For READY or START this call stores this.gameDownProcess, not the fetched record, so
            // the next line puts the fetched record back as the stored one.
            setDownloadModel(downloadModel);
            GameStateManager.getInstance().setGameState(gameId,gameDownProcess);
        }else{
            this.gameDownProcess.setButtonModel(downloadModel);
            this.gameDownProcess.setProcess(progress);
            this.gameDownProcess.setGameId(gameId);
            GameStateManager.getInstance().setGameState(gameId,this.gameDownProcess);
        }
        Messenger.getDefault().register(this, "MSG_TOKEN_DOWNLOAD_BUTTON_PROCESS", GameDownProcess.class, new BindingConsumer<GameDownProcess>() {
            @Override
            public void call(GameDownProcess gameDownProcess) {
                // Progress for every game travels on the one token, so only messages whose id
                // matches this button's gameId are applied.
                if(gameId!= null && gameId.equals(gameDownProcess.getGameId())){
                    // setProgress runs first and picks a state from the percent, then the next
                    // call overrides it with the sender's model. For example, a paused download at
                    // 40 would otherwise show as IS_DOWNLOADING.
                    setProgress(gameDownProcess.getProcess());
                    setDownloadModel(gameDownProcess.getButtonModel());
                    DownloadButton.this.gameDownProcess = gameDownProcess;
                }
            }
        });
    }

    public DownloadButton(Context context) {
        this(context, null);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Loads the defaults, overrides them with any DownloadButton attributes set in XML, and then
     * builds the paints and rectangles that onDraw reuses.
     */
    public DownloadButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Defaults must be set before the loop, which only visits attributes that are actually
        // present.
        initDefault();
        // 获取自定义属性
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DownloadButton, defStyle, 0);

        int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);

            if (attr == R.styleable.DownloadButton_dbTopColor) {
                topColor = a.getColor(attr, 0x00000000);
            } else if (attr == R.styleable.DownloadButton_dbTextColor) {
                textColor = a.getColor(attr, 0XFFFFFFFF);
            } else if (attr == R.styleable.DownloadButton_dbProgressColor) {
                progressColor = a.getColor(attr, 0xFF0000FF);
            } else if (attr == R.styleable.DownloadButton_dbBottomColor) {
                bottomColor = a.getColor(attr, 0xFF0000FF);
            } else if (attr == R.styleable.DownloadButton_dbTextSize) {
                // If no size is given, falls back to 16sp converted to pixels for the current
                // display.
                textSize = a.getDimensionPixelSize(attr, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f,
                                getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.DownloadButton_dbProgressWidthPercent) {
                progressWidthPercent = a.getInteger(attr, 50);
            } else if (attr == R.styleable.DownloadButton_dbButtonState) {
                a.getIndex(attr);
            }
        }
        // Returns the TypedArray to the system; it must not be read after this call.
        a.recycle();

        // 文本画笔
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        textRect = new Rect();
        path = new Path();
        // Width and height are still 0 before layout, so these rectangles start empty; onDraw sets
        // their real bounds.
        rectView = new RectF(0,0,getWidth(),getHeight());
        rectOval = new RectF(0,0,getHeight(),getHeight());
        mTag = System.currentTimeMillis()+"";
        // The view is its own click listener, and onClick carries out the state changes.
        setOnClickListener(this);
    }

    /**
     * Here textSize 16 is raw pixels, unlike the 16sp fallback in the attribute loop.
     */
    private void initDefault(){
        topColor = 0x00000000;
        textColor = 0XFFFFFFFF;
        progressColor = 0xFF0000FF;
        bottomColor = 0xFFFFFFFF;
        textSize = 16;
        progress = 0;
        max = 100;
        progressWidthPercent = 10;
    }

    /**
     * Redraws the current state on each pass. r is half the shorter side and crossWidth is r/5.
     * For a 200x60 view: radius 30, r 30, crossWidth 6, and textRect runs from (70,0) to (130,60).
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        radius = getHeight() / 2;
        String text = "";
        rectView.set(0, 0, width, height);
        rectOval.set(0, 0, height, height);
        int centerX = (getWidth() / 2);
        int centerY = getHeight() / 2;
        int r = (width > height? getHeight(): getWidth()) / 2;
        int crossWidth = r/5;
        int top = centerY - r;
        int bottom = centerY + r;
        int left = centerX - r;
        int right = centerX + r;
        textRect.set(left, top, right, bottom);
        switch (downloadModel){
            case READY_DOWNLOAD:
                progressPaint.setColor(bottomColor);
                canvas.drawRoundRect(rectView,radius,radius, progressPaint);
                textPaint.setColor(textColor);
                text = "\u4e0b\u8f7d";
                drawTextOnRect(canvas, textRect, text);
                break;
            case IS_DOWNLOADING:
                progressPaint.setColor(progressColor);
                canvas.drawRoundRect(rectView,radius,radius, progressPaint);
                // Inset of 2 px so a white round rect covers the coloured one and leaves a
                // coloured 2 px border.
                rectView.set(2, 2, width-2, height-2);
                progressPaint.setColor(Color.WHITE);
                progressPaint.setStrokeWidth(crossWidth);
                canvas.drawRoundRect(rectView, radius, radius, progressPaint);
                progressPaint.setColor(progressColor);
                // Pixel width of the filled part. Integer arithmetic truncates before the float
                // conversion: width 200 and progress 40 give 8000/100 = 80.
                float angle1 = getWidth() * progress / max;
                // Inside the left cap, fills a segment of the left circle centred on 180°. Fill 15
                // with radius 30 starts at 135° and sweeps 90°.
                if(angle1<=(radius)){
                    canvas.drawArc(rectOval, 180f-90f*angle1/radius, 180f*angle1/radius, false, progressPaint);
                }else if(radius <angle1 && angle1 <getWidth()-radius){
                    canvas.drawArc(rectOval, 90, 180, false, progressPaint);
                    RectF rectF = new RectF(radius, 0, angle1, getHeight());
                    canvas.drawRect(rectF,progressPaint);
                } else {
                    // Inside the right cap: the whole inset shape is painted in the progress
                    // colour, then a white arc centred on 0° covers the part not yet reached.
                    // Width 200, fill 190 and radius 30 give a start of -30° and a sweep of 60°.
                    canvas.drawRoundRect(rectView, radius, radius, progressPaint);
                    progressPaint.setColor(Color.WHITE);
                    canvas.drawArc( new RectF(getWidth()-getHeight(), 2, getWidth()-2, getHeight()-2), (0-(getWidth()-angle1)*90/radius), (getWidth()-angle1)*180/radius, false, progressPaint);
                }
                // Once the fill passes the right edge of the label square the text uses textColor;
                // before that it is gray against the white area.
                if(angle1>right){
                    textPaint.setColor(textColor);
                }else{
                    textPaint.setColor(Color.GRAY);
                }
                drawTextOnRect(canvas, textRect, progress+"%");
                break;
            case FINISH_DOWNLOAD:
                // The finished state uses a fixed colour rather than the configurable ones.
                progressPaint.setColor(Color.parseColor("#E3995A"));
                progressPaint.setStrokeWidth(1);
                canvas.drawRoundRect(rectView,radius,radius, progressPaint);
                textPaint.setColor(Color.WHITE);
                text = "\u5b89\u88c5";
                drawTextOnRect(canvas, textRect, text);
                break;
            case FAIL_DOWNLOAD:
                // Failure draws only a red cross with no background. Halving r makes each arm span
                // half the label square: r 30 becomes 15, giving a line from (85,15) to (115,45)
                // and its mirror.
                progressPaint.setColor(Color.RED);
                progressPaint.setStrokeWidth(crossWidth);
                progressPaint.setStyle(Paint.Style.FILL);
                r=r/2;
                // 画一个叉
                float startY = centerY - r;
                float stopY = centerY + r;
                float startX = centerX - r;
                float stopX = centerX + r;
                canvas.drawLine(startX, startY, stopX, stopY, progressPaint);
                canvas.drawLine(startX, stopY, stopX, startY, progressPaint);
                break;
            // Same drawing as the downloading state, except for a 1 px inset and a fixed label in
            // place of the percent.
            case PAUSE_DOWNLOAD:
                progressPaint.setColor(progressColor);
                progressPaint.setStrokeWidth(crossWidth);
                canvas.drawRoundRect(rectView,radius,radius, progressPaint);
                progressPaint.setColor(Color.WHITE);
                rectView.set(1, 1, width-1, height-1);
                progressPaint.setStrokeWidth(crossWidth);
                canvas.drawRoundRect(rectView, radius, radius, progressPaint);
                progressPaint.setColor(progressColor);
                float angle2 = getWidth() * progress / max;
                if(angle2<=radius){
                    canvas.drawArc(rectOval, 180f-90f*angle2/radius, 180f*angle2/radius, false, progressPaint);
                }else if(radius <angle2 && angle2 <getWidth()-radius){
                    canvas.drawArc(rectOval, 90, 180, false, progressPaint);
                    RectF rectF = new RectF(radius, 0, angle2, getHeight());
                    canvas.drawRect(rectF,progressPaint);
                } else {
                    canvas.drawRoundRect(rectView, radius, radius, progressPaint);
                    progressPaint.setColor(Color.WHITE);
                    canvas.drawArc(new RectF(getWidth() - getHeight(), 2, getWidth() - 2, getHeight() - 2), (0 - (getWidth() - angle2) * 90 / radius), (getWidth() - angle2) * 180 / radius, false, progressPaint);
                }
                if(angle2>right){
                    textPaint.setColor(textColor);
                }else{
                    textPaint.setColor(Color.GRAY);
                }
                text = "\u7ee7\u7eed";
                drawTextOnRect(canvas, textRect, text);
                break;
            // The open and start states draw a plain bottomColor pill with a fixed label.
            case OPEN_GAME:
                progressPaint.setColor(bottomColor);
                progressPaint.setStrokeWidth(crossWidth);
                canvas.drawRoundRect(rectView,radius,radius, progressPaint);
                textRect.set(left, top, right, bottom);
                textPaint.setColor(textColor);
                text = "\u6253\u5f00";
                drawTextOnRect(canvas, textRect, text);
                break;
            case START_GAME:
                progressPaint.setColor(bottomColor);
                progressPaint.setStrokeWidth(crossWidth);
                canvas.drawRoundRect(rectView,radius,radius, progressPaint);
                textRect.set(left, top, right, bottom);
                textPaint.setColor(textColor);
                text = "\u542f\u52a8";
                drawTextOnRect(canvas, textRect, text);
                break;
            default:
                break;
        }
    }

    /**
     * EXACTLY keeps the given size, AT_MOST uses a fixed 100 px, and UNSPECIFIED keeps the spec
     * size as it is.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // 设置宽度
        int measureWidth = width, measureHeight = height;
        if (widthMode == MeasureSpec.EXACTLY) {
            // 精确值模式，当组件真正赋值时，即设为组件实际的尺寸
            measureWidth = width;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // 最大值模式
            measureWidth = 100;
        }

        // 设置高度
        if (heightMode == MeasureSpec.EXACTLY) {
            // 精确值模式，当组件真正赋值时，即设为组件实际的尺寸
            measureHeight = height;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // 最大值模式
            measureHeight = 100;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * 根据指定的rect绘制文本
     */
    private void drawTextOnRect(Canvas canvas, Rect rect, String text) {
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centres the glyph box vertically; fontMetrics.top is negative. For rect 0..60 with top
        // -14 and bottom 4: 0 + (60 - 4 - 14)/2 + 14 = 35.
        int baseline = rect.top
                + (rect.bottom - rect.top - fontMetricsInt.bottom + fontMetricsInt.top)
                / 2 - fontMetricsInt.top;
        // Centre alignment lets rect.centerX serve as the x position of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, rect.centerX(), baseline, textPaint);
    }

    /**
     * @return the mProgress
     */
    public int getProgress() {
        return progress;
    }

    /**
     * @param mProgress the mProgress to set
     */
    public void setProgress(int mProgress) {
        // Maps the value to a state. Exactly max finishes and calls onSuccess, 0 resets to ready,
        // and anything strictly between means downloading. Any other value, negative or above max,
        // counts as failure and calls onFailed.
        this.progress = mProgress;
        if(this.progress == max){
            setDownloadModel(DownloadButton.FINISH_DOWNLOAD);
                if(clickListener!=null){
                    clickListener.onSuccess(this);
                }
        }else if(this.progress == 0){
            setDownloadModel(DownloadButton.READY_DOWNLOAD);
        }else if(this.progress>0&&this.progress<max){
            setDownloadModel(DownloadButton.IS_DOWNLOADING);
        }else{
            setDownloadModel(DownloadButton.FAIL_DOWNLOAD);
            if(clickListener!=null){
                clickListener.onFailed(this);
            }
        }
        postInvalidate();
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * Must be called for the button to join the shared state. It records the id and then syncs and
     * subscribes at once through registerMessenger.
     */
    public void setGameId(String gameId) {
        this.gameButtonState.setGameId(gameId);
        this.gameButtonState.setTag(mTag);
        this.gameId = gameId;
        registerMessenger();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // postInvalidate rather than invalidate, so the setters can be called from threads other
        // than the UI thread.
        postInvalidate();
    }

    public int getBottomColor() {
        return bottomColor;
    }

    public int getProgressWidthPercent() {
        return progressWidthPercent;
    }

    public void setProgressWidthPercent(int progressWidthPercent) {
        this.progressWidthPercent = progressWidthPercent;
        postInvalidate();
    }

    public void setBottomColor(int bottomColor) {
        this.bottomColor = bottomColor;
        postInvalidate();
    }

    public int getTopColor() {
        return topColor;
    }

    public void setTopColor(int topColor) {
        this.topColor = topColor;
        postInvalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
        postInvalidate();
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int size) {
        this.textSize = size;
        postInvalidate();
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getdownloadUrl() {
        return downloadUrl;
    }

    public String getPackageName(){
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setClickListener(ProgressChangeListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Moves between states. While downloading, a click stops the transfer and pauses. From paused
     * or ready, it starts the download if a URL is set. When finished, it installs the file at the
     * path downFile uses. In START_GAME it launches the package. The listener is then told the
     * resulting state.
     */
    @Override
    public void onClick(View view) {
        Log.d("DownloadButtonModel","downloadModel:"+downloadModel+":"+downloadUrl);
        if(downloadModel == IS_DOWNLOADING){
            DownLoadManager.getInstance().stopDownload(downloadUrl);
            setDownloadModel(PAUSE_DOWNLOAD);
        }else if(downloadModel == PAUSE_DOWNLOAD || downloadModel == READY_DOWNLOAD){
            if(!TextUtils.isEmpty(downloadUrl)){
                downFile(downloadUrl);
                // Set after downFile starts, so the next click pauses.
                setDownloadModel(IS_DOWNLOADING);
            }else{
                ToastUtils.showShort("\u6682\u65f6\u65e0\u5305\u53ef\u4e0b\u8f7d\uff01");
            }
        }else if(downloadModel == FINISH_DOWNLOAD){
            if(TextUtils.isEmpty(downloadUrl))return;
            // Rebuilds the local path as the cache directory plus the last URL segment, the same
            // way downFile does; a URL ending in /game.apk maps to game.apk in that directory.
            String[] fils = downloadUrl.split("/");
            String destFileDir = getCachePath(getContext());
            // getCachePath returns an empty string only when there is no context.
            if(destFileDir.isEmpty()) return;
            downloadFileName = destFileDir + "/" + fils[fils.length - 1];
            CommonUtils.installApk(getContext(), downloadFileName);
        }else if(downloadModel == START_GAME){
            // If the package cannot be opened, the button falls back to ready so the next click
            // downloads again.
            if(!CommonUtils.openPackage(getContext(),packageName)){
                setDownloadModel(READY_DOWNLOAD);
            }
        }
        if(clickListener!=null){
            clickListener.onPbClick(view, downloadModel);
        }
    }

    private void downFile(String url) {
        // Downloads url into getCachePath under the last path segment of the URL. Each callback
        // updates this button, the shared GameStateManager record and the Messenger broadcast, so
        // every button with the same gameId follows along.
        Log.d("DownloadButtonModel","dd:"+url);
        if(url==null || url.isEmpty()) {
            setDownloadModel(DownloadButton.READY_DOWNLOAD);
            return;
        }
        Context context = getContext();
        if (null==context) {
            return;
        }

        String[] fils = url.split("/");
        final String destFileDir = getCachePath(getContext());
        // split drops trailing empty strings, so for a URL ending in '/' the last non-empty
        // segment is used.
        final String destFileName = fils[fils.length - 1];
        downloadFileName = destFileDir + "/" + destFileName;
        Log.d("downFile", destFileDir+ "/" + destFileName);
        DownLoadManager.getInstance().download(url, new ProgressCallBack<ResponseBody>(destFileDir,destFileName) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onPause() {
                super.onPause();
                ToastUtils.showShort("\u6682\u505c\u4e0b\u8f7d\uff01");
                Log.d("DownloadButtonModel","progress:\u6682\u505c\u4e0b\u8f7d");
                // Only the model changes on pause; the broadcast keeps the last percent.
                setDownloadModel(PAUSE_DOWNLOAD);
                gameDownProcess.setGameId(gameId);
                gameDownProcess.setButtonModel(downloadModel);
                Messenger.getDefault().send(gameDownProcess, "MSG_TOKEN_DOWNLOAD_BUTTON_PROCESS");
                GameStateManager.getInstance().setGameState(gameId,gameDownProcess);
            }

            @Override
            public void onCompleted() {
                Log.d("DownloadButtonModel","onCompleted");
                setDownloadModel(FINISH_DOWNLOAD);
                gameDownProcess.setGameId(gameId);
                // onCompleted and onSuccess both record 100 and FINISH_DOWNLOAD, and both open the
                // installer.
                gameDownProcess.setProcess(100);
                gameDownProcess.setButtonModel(FINISH_DOWNLOAD);
                Messenger.getDefault().send(gameDownProcess, "MSG_TOKEN_DOWNLOAD_BUTTON_PROCESS");
                GameStateManager.getInstance().setGameState(gameId,gameDownProcess);
                CommonUtils.installApk(getContext(), destFileDir + "/" + destFileName);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                Log.d("DownloadButtonModel","onSuccess");
                // setProgress(100) sets FINISH_DOWNLOAD and calls the listener's onSuccess.
                setProgress(100);
                gameDownProcess.setGameId(gameId);
                gameDownProcess.setProcess(100);
                gameDownProcess.setButtonModel(FINISH_DOWNLOAD);
                Messenger.getDefault().send(gameDownProcess, "MSG_TOKEN_DOWNLOAD_BUTTON_PROCESS");
                GameStateManager.getInstance().setGameState(gameId,gameDownProcess);
                CommonUtils.installApk(getContext(), destFileDir + "/" + destFileName);
            }
            @Override
            public void progress(final long progress, final long total) {
                // A zero total would divide by zero, so such updates are skipped.
                if (total == 0) {
                    return;
                }
                // Whole percent, raised to at least 1 so a started download never reads 0, which
                // setProgress would map to READY_DOWNLOAD. For example, 3 of 400 units gives 0 and
                // is shown as 1.
                long x = progress * 100 / total;
                if (x < 1){
                    x = 1;
                }
                gameDownProcess.setGameId(gameId);
                gameDownProcess.setProcess((int)x);
                gameDownProcess.setButtonModel(IS_DOWNLOADING);
                Messenger.getDefault().send(gameDownProcess, "MSG_TOKEN_DOWNLOAD_BUTTON_PROCESS");
                GameStateManager.getInstance().setGameState(gameId,gameDownProcess);
                setProgress((int) x);
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showShort("\u6587\u4ef6\u4e0b\u8f7d\u5931\u8d25\uff01");
                // A failure is set only on this button; it is not stored or broadcast.
                setDownloadModel(FAIL_DOWNLOAD);
            }
        });
    }

    /**
     * Host callbacks: onPbClick after each click with the resulting state, and onSuccess and
     * onFailed from setProgress.
     */
    public interface ProgressChangeListener {
        void onPbClick(View v, int buttonStatus);

        void onFailed(View v);

        void onSuccess(View v);
    }

    /**
     * Re-syncs with the shared record when the view is attached. It unregisters first so the
     * subscription is not added twice.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.gameButtonState.setGameId(gameId);
        this.gameButtonState.setTag(mTag);
        if(gameId != null){
            Messenger.getDefault().unregister(this, "MSG_TOKEN_DOWNLOAD_BUTTON_PROCESS");
            registerMessenger();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the subscription so a detached view is not updated; onAttachedToWindow restores
        // it.
        Messenger.getDefault().unregister(this, "MSG_TOKEN_DOWNLOAD_BUTTON_PROCESS");
    }

    /**
     * Returns the app's "download" directory on external storage when that storage is mounted or
     * not removable, otherwise the internal files directory. It returns an empty string when there
     * is no context. requireNonNull throws if getExternalFilesDir returns null.
     */
    public String getCachePath(Context context) {
        if(context == null){
            return "";
        }
        String path;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            path = Objects.requireNonNull(context.getExternalFilesDir("download")).getPath();
        } else {
            path = context.getFilesDir().getPath();
        }
        return path;
    }
}
