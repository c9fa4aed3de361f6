/*
 * Drives a paged image preview. Selecting a page updates a position label that counts from 1, and
 * two save paths write into the public DCIM folder and ask the media scanner to index the new
 * file. A GIF is fetched through Glide's file cache and copied byte for byte. Any other image is
 * decoded to a Bitmap in the background and then written as a JPEG by saveImage. Each path reports
 * success or failure with a toast.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ImagePreviewWindowViewModel extends BaseViewModel<AppRepository> {
  public ObservableField<Integer> imagePosition = new ObservableField<>(0);
  public ObservableField<Integer> imagesCount = new ObservableField<>(0);
  public BindingCommand onPageSelectedCommand = new BindingCommand<Integer>(new BindingConsumer<Integer>() {
    @Override
    public void call(Integer position) {
      // ViewPager positions start at 0 but the label counts from 1, so page 0 shows 1.
      imagePosition.set(position + 1);
    }
  });
  public BindingCommand onPageScrolledCommand = new BindingCommand<ViewAdapter.ViewPagerDataWrapper>(new BindingConsumer<ViewAdapter.ViewPagerDataWrapper>() {
    @Override
    public void call(ViewAdapter.ViewPagerDataWrapper wrapper) {

    }
  });
  public BindingCommand onPageScrollStateChangedCommand = new BindingCommand<Integer>(new BindingConsumer<Integer>() {
    @Override
    public void call(Integer state) {

    }
  });
  public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

  public ImagePreviewWindowViewModel(Application application, AppRepository model) {
    super(application, model);
  }

  @Override
  protected void onCleared() {
    super.onCleared();

    // The page items are emptied when the view model is cleared.
    observableList.clear();
  }

  /**
   * Copying the cached file byte for byte keeps every GIF frame, which decoding to a Bitmap as
   * handleSaveImage does would not.
   */
  public void handleSaveGif(String url) {
    model.doBackground(this, new IBackgroundCallback<String>() {

      @Override
      public String onDoBackground() {
        String imagePath = null;
        try {
          // Glide's submit().get() blocks until the file is in its cache, which is why this runs
          // in onDoBackground.
          File file = Glide.with(getApplication().getApplicationContext()).asFile().load(url).submit().get();
          imagePath = file.getAbsolutePath();
          File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
          if (!appDir.exists()) {
            appDir.mkdir();
          }
          // The name is the current time in milliseconds, so two saves in the same millisecond
          // would get the same name.
          String fileName = System.currentTimeMillis() + ".gif";
          File outFile = new File(appDir, fileName);

          FileInputStream inputStream = new FileInputStream(imagePath);
          FileOutputStream fileOutputStream = new FileOutputStream(outFile.getPath());

          // Copies in 10 KB chunks until read returns -1 at the end of the file.
          byte[] buffer = new byte[10 * 1024];
          int bytesRead;
          while ((bytesRead = inputStream.read(buffer)) != -1) {
            fileOutputStream.write(buffer, 0, bytesRead);
          }
          inputStream.close();
          fileOutputStream.flush();
          fileOutputStream.close();
          // Returns the path of the copy; any exception, even partway through the copy, returns
          // null, which leads to the failure toast.
          imagePath = outFile.getPath();

        } catch (Exception e) {
          e.printStackTrace();
          imagePath = null;
        }
        return imagePath;
      }

      @Override
      public void onResult(String imagePath) {
        KLog.d("imagePath：" + imagePath);
        if (imagePath == null) {
          ToastUtils.showShort(getApplication().getString(R.string.image_save_failed));
        } else {
          AppApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imagePath)));
          ToastUtils.showShort(R.string.image_save_success);
        }
      }
    });
  }

  public void handleSaveImage(String url) {
    model.doBackground(this, new IBackgroundCallback<Bitmap>() {
      @Override
      public Bitmap onDoBackground() {
        Bitmap bitmap = null;
        try {
          // Both a decodeStream result of null and an exception while opening the URL give null,
          // which leads to the failure toast.
          bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
        } catch (Exception e) {
          e.printStackTrace();
        }
        return bitmap;
      }

      @Override
      public void onResult(Bitmap result) {
        KLog.d("bitmap：" + result);
        if (result == null) {
          ToastUtils.showShort(getApplication().getString(R.string.image_save_failed));
        } else {
          // saveImage is called from onResult, so the JPEG write happens wherever onResult runs
          // rather than in onDoBackground.
          saveImage(result);
        }
      }
    });
  }

  public void saveImage(Bitmap bitmap) {
    // Stops with the SD card error toast when external storage is not mounted.
    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      ToastUtils.showShort(R.string.image_save_failed_sd_error);
      return;
    }
    File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
    if (!appDir.exists()) {
      appDir.mkdir();
    }
    String fileName = System.currentTimeMillis() + ".jpg";
    File file = new File(appDir, fileName);
    FileOutputStream fileOutputStream = null;
    try {
      fileOutputStream = new FileOutputStream(file);
      if (bitmap != null) {
        // Quality 100 is the highest JPEG quality setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
      }
      fileOutputStream.flush();
      fileOutputStream.close();

    } catch (Exception e) {
      // A write failure shows the failure toast and returns before the media scan is requested.
      ToastUtils.showShort(getApplication().getString(R.string.image_save_failed));
      e.printStackTrace();
      return;
    }
    AppApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
    ToastUtils.showShort(R.string.image_save_success);
  }
}
