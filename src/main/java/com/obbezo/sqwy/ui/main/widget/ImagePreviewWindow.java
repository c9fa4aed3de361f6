/*
 * Shows a list of images full screen in a swipeable pager and saves the image on the current page.
 * Each URL in the show list gets its own PhotoView. The download list is read at the same index
 * when the user saves. The current page is kept in the view model's imagePosition as a 1-based
 * number, which refreshPreviewIndex sets. The save button reads that number, checks storage
 * permission on Android 6.0 and later, and then handleSaveImage either passes a GIF URL to the
 * view model or loads a Bitmap with Glide and hands that over instead. Showing the window darkens
 * the activity's status bar, and dismissing it makes the bar transparent again and then calls the
 * dismiss listener.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.WindowImagePreviewBinding;
import com.obbezo.sqwy.ui.base.customview.photo.PhotoView;
import com.obbezo.sqwy.ui.main.viewmodel.ImagePreviewWindowViewModel;
import com.obbezo.sqwy.utils.PermissionManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * describe image preview window
 */
public class ImagePreviewWindow extends PopupWindow {

    /**
     * Tag passed to KLog by the two status bar methods.
     */
    private static final String TAG = ImagePreviewWindow.class.getSimpleName();

    /**
     * Cast to FragmentActivity for the view model and for RxPermissions, so any other Activity
     * makes the constructor throw ClassCastException.
     */
    private Activity activity;
    private ImagePreviewWindowViewModel viewModel;
    private WindowImagePreviewBinding binding;
    /**
     * handleSaveImage uses one index for this list, for imageShowList and for viewList, so the
     * three are expected to line up entry by entry.
     */
    private List<String> imageDownloadList; // image download list address
    private List<String> imageShowList; // image show address
    /**
     * Created on first use and reused; it is dismissed as soon as the permission result arrives.
     */
    private PermissionWindow permissionWindow;
    /**
     * The builder is created once, and each denial calls show() on it again.
     */
    private MaterialDialog.Builder materialDialog;
    /**
     * Holds one prebuilt PhotoView per show URL, in list order; the pager adapter reads this list
     * directly.
     */
    private List<View> viewList = new ArrayList<>();
    private IWindowListener windowListener;
    /**
     * The activity's window, cached by whichever status bar method runs first.
     */
    private Window window;

    /**
     * The content view is passed as null here and set in initBinding; the final true makes the
     * popup focusable.
     */
    public ImagePreviewWindow(Activity activity, List<String> imageShowList, List<String> imageDownloadList) {
        super(null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setAnimationStyle(R.style.WindowAnimationStyle);
        setClippingEnabled(true);

        this.activity = activity;
        this.imageShowList = imageShowList;
        this.imageDownloadList = imageDownloadList;

        // The order matters: initBinding hands viewModel to the layout, and initViewPager needs
        // the pager from the binding.
        initViewModel();
        initBinding();
        initViewPager();
    }

    /**
     * initialize ViewModel of the dialog
     */
    private void initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(activity.getApplication());
        // Scoped to the activity, so every window built from the same activity shares one
        // instance, along with its imagePosition and imagesCount.
        viewModel = ViewModelProviders.of((FragmentActivity) activity, factory).get(ImagePreviewWindowViewModel.class);
    }

    /**
     * initialize view ViewDataBinding using DataBinding method
     */
    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.window_image_preview, null, false);
        setContentView(binding.getRoot());
        binding.setViewModel(viewModel);

        binding.ivImagePreviewSave.setOnClickListener(view -> {
            try {
                // imagePosition is 1-based, so position 3 reads index 2. With 4 download URLs and
                // position 5, the size check fails and nothing happens. Any exception thrown by
                // the lookup or the save path is printed and ignored.
                if (imageDownloadList != null && ((viewModel.imagePosition.get()) <= imageDownloadList.size()) && imageDownloadList.get(viewModel.imagePosition.get() - 1) != null) {
                    storagePermissionJudge(imageDownloadList.get(viewModel.imagePosition.get() - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Going through dismiss() here also resets the status bar and calls the listener.
        binding.ivImagePreviewBack.setOnClickListener(view -> dismiss());
    }

    /**
     * initialize ViewPager
     */
    private void initViewPager() {
        // A null show list leaves the pager with no adapter and therefore empty.
        if (imageShowList == null) {
            return;
        }
        if (viewList == null) {
            viewList = new ArrayList<>();
        }
        // Clears earlier pages so that every view matches the current show list.
        viewList.clear();

        //Create one PhotoView per image for the pager
        for (int i = 0; i < imageShowList.size(); i++) {
            String url = imageShowList.get(i);
            PhotoView photoView = new PhotoView(activity);

            // Tapping an image closes the window, just like the back button.
            photoView.setOnClickListener(v -> dismiss());
            // Uses the application context and skips the memory cache. frame(1000000) takes its
            // time in microseconds, so for a video URL the frame at one second is shown.
            // thumbnail(0.25f) shows a quarter-size load first.
            Glide.with(activity.getApplicationContext())
                    .setDefaultRequestOptions(new RequestOptions().skipMemoryCache(true).frame(1000000))
                    .load(url)
                    .thumbnail(0.25f)
                    .into(photoView);

            viewList.add(photoView);
        }
        binding.viewPager.setAdapter(new ImageViewPagerAdapter());
        // Keeps at most 3 pages on each side alive; for example, 10 images give 3 and 2 images
        // give 2.
        binding.viewPager.setOffscreenPageLimit(Math.min(imageShowList.size(), 3));
    }

    /**
     * refresh the number of images
     */
    public ImagePreviewWindow refreshImageCount(int count) {
        // Sets the total shown by the layout and returns this so calls can be chained.
        viewModel.imagesCount.set(count);
        return this;
    }

    /**
     * refresh current image position
     */
    public ImagePreviewWindow refreshPreviewIndex(int position) {
        // position is 0-based from the caller and stored plus one. Position 0 becomes
        // imagePosition 1, which the save path turns back into download index 0.
        viewModel.imagePosition.set(position + 1);
        binding.viewPager.setCurrentItem(position);
        return this;
    }

    /**
     * set page listener when the window dismiss
     */
    public ImagePreviewWindow setWindowListener(IWindowListener windowListener) {
        this.windowListener = windowListener;
        return this;
    }

    /**
     * Anchors to the activity's decor view; if a check fails or an exception is caught, the window
     * is simply not shown.
     */
    public void showAsDropDown(Activity anchor) {
        try {
            if (anchor != null && anchor.getWindow() != null && anchor.getWindow().getDecorView() != null) {
                showAsDropDown(anchor.getWindow().getDecorView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT < 24) {
            // Below API 24 the popup is moved up by the anchor's height so that it starts at the
            // anchor's top edge rather than below it.
            super.showAsDropDown(anchor, 0, -anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
        // false leaves out the light-status-bar flag, so the icons stay light against the black
        // background set next.
        changeStatusBarTextColor(false);
        changeStatusBarBackgroundColor(true);
    }

    @Override
    public void dismiss() {
        // Only the background colour is reset here; the listener runs last, after the window is
        // gone.
        super.dismiss();
        changeStatusBarBackgroundColor(false);
        if (windowListener != null) {
            windowListener.onDismiss();
        }
    }

    /**
     * update status bar fonts color
     */
    public void changeStatusBarTextColor(boolean blackFont) {
        // setSystemUiVisibility replaces every flag at once. true adds LIGHT_STATUS_BAR for dark
        // icons, and false sets LAYOUT_STABLE in its place.
        KLog.i(TAG, "changeStatusBarTextColor()，isDark=" + blackFont);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (window == null) {
                window = activity.getWindow();
            }
            if (blackFont) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//Set status bar text and icon colors
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * set the background color of status bar
     */
    public void changeStatusBarBackgroundColor(boolean show) {
        // true paints the bar with R.color.textColor_black, and false makes it transparent.
        KLog.i(TAG, "changeStatusBarBackgroundColor()，isDark=" + show);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (window == null) {
                window = activity.getWindow();
            }
            if (show) {
                window.setStatusBarColor(activity.getResources().getColor(R.color.textColor_black));//Set status bar background color
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * handle save currently display image
     */
    private void handleSaveImage(final String url) {
        // Counts as a GIF when ".gif" appears anywhere after the first character, so both "a.gif"
        // and "a.gif?w=1" match.
        boolean isGif = url.indexOf(".gif") > 0;
        KLog.d("mimeType：" + url);
        if (isGif) {
            viewModel.handleSaveGif(url);
        } else {
            // Converts the 1-based page number back to an index; an out-of-range index saves
            // nothing.
            int currentPosition = viewModel.imagePosition.get() - 1;
            if (currentPosition < 0 || currentPosition >= imageDownloadList.size()) {
                return;
            }
            View currentView = viewList.get(currentPosition);
            // A BitmapDrawable means a still image is showing, so the download URL is reloaded as
            // a Bitmap for saveImage. Any other drawable, or none yet, sends the URL to
            // handleSaveGif.
            if (((PhotoView) currentView).getDrawable() instanceof BitmapDrawable) {
                final String currentUrl = imageDownloadList.get(currentPosition);
                Glide.with(activity)
                        .asBitmap()
                        .load(currentUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                viewModel.saveImage(resource);
                            }
                        });
            } else {
                viewModel.handleSaveGif(url);
            }
        }
    }

    // access permission repeat application logic judge package
    private void storagePermissionJudge(final String url) {
        //Build.VERSION.SDK_INT Compare the version number with 23 to determine whether it is greater than or equal to 6.0, sdk (6.0) version greater than or equal to 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the first entry of PERMISSIONS_STORAGE is checked. When it is missing, the time
            // is recorded in SPUtils, the rationale window is shown if the system asks for one,
            // and the request is made either way.
            if (PermissionManager.getInstance().lacksPermission(PermissionManager.PERMISSIONS_STORAGE[0])) {
                long currentTime = System.currentTimeMillis();
                SPUtils.getInstance().put("KEY_SP_PERMISSION_TIME_STORAGE", currentTime);

                boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(PermissionManager.PERMISSIONS_STORAGE[0]);
                if (shouldShowRequestPermissionRationale) {
                    showPermissionWindow();
                }

                // This runs even while the rationale window is open; the result handler closes
                // that window.
                storagePermissionRequest(url);
            } else {
                handleSaveImage(url);
            }
        } else {
            handleSaveImage(url);
        }
    }

    // storage permission request
    private void storagePermissionRequest(final String url) {
        // RxPermissions needs a FragmentActivity. The request emits one boolean, which is the
        // user's answer.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (permissionWindow != null) {
                        permissionWindow.dismiss();
                    }
                    if (aBoolean) {
                        KLog.i("已开启存储权限");
                        handleSaveImage(url);
                    } else {
                        KLog.w("未开启存储权限");
                        // On denial the dialog offers the app's settings page, where the user can
                        // grant the permission by hand.
                        showPermissionDialog();
                    }
                }, throwable -> {
                    // Errors are only logged, so no save and no dialog follow.
                    if (throwable != null) {
                        KLog.e(throwable.getMessage());
                    }
                });
    }

    // storagePermissionPopWindow
    private void showPermissionWindow() {
        if (permissionWindow == null) {
            permissionWindow = new PermissionWindow(activity);
        }
        // The title and message are set again on every call, even on the reused window.
        permissionWindow.setTitle(activity.getString(R.string.permission_window_title_storage))
                .setMessage(activity.getString(R.string.permission_window_message_storage))
                .showHorizontalCenter();
    }

    // app storage permission judge
    private void showPermissionDialog() {
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(activity)
                    .title(R.string.dialog_message_apply_permission_title)
                    .content(R.string.dialog_message_apply_permission_storage)
                    .positiveText(R.string.dialog_message_to_set)
                    .positiveColor(Color.parseColor("#3BB8FE"))
                    .negativeText(R.string.dialog_message_give_up)
                    .negativeColor(Color.parseColor("#999999"))
                    .onPositive((dialog, which) -> goSetting(activity))
                    .cancelable(false)
                    .onNegative((dialog, which) -> ToastUtils.showShort(activity.getResources().getString(R.string.image_save_failed)));
        }

        materialDialog.show();
    }

    // go to the setting
    private void goSetting(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // Opens this app's details page in system settings. The result for request code 10000 is
        // delivered to the activity, not to this window.
        activity.startActivityForResult(intent, 10000);
    }


    /**
     * image ViewPagerAdapter
     */
    private class ImageViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Fixed at the number of show URLs, because viewList is built once in initViewPager.
            return viewList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Attaches the prebuilt view instead of inflating a new one, so swiping never restarts
            // a Glide load.
            View view = viewList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in viewList for when its page comes back.
            container.removeView(viewList.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key returned by instantiateItem is the view itself.
            return view == object;
        }
    }

    /**
     * Called from dismiss() each time the window closes, after the status bar has been reset.
     */
    public interface IWindowListener {
        void onDismiss();
    }

}
