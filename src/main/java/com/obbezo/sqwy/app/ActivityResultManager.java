/*
 * Turns activity results from picking an image or taking a photo into a file Uri, or null, for
 * ProgressWebView.onReceiveValue. Callers set the photo path with setTakePicUri before starting
 * the camera, then pass every result to process. Request 100 looks up the picked image's path
 * through the content resolver, 101 uses the stored photo path, and 1000 only logs. Results that
 * are not OK, or carry no data Uri outside request 101, send null straight to the web view.
 */
package com.obbezo.sqwy.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.obbezo.sqwy.ui.main.widget.ProgressWebView;
import com.obbezo.sqwy.utils.Logger;

import java.io.File;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.KLog;

public class ActivityResultManager {
    private static ActivityResultManager instance;
    /**
     * Path of the photo being taken; it must be set before the camera starts, because a 101 result
     * carries no Uri of its own.
     */
    private String picTakeUri = null;
    /**
     * Saved by process; handleResponse does nothing while this is null.
     */
    private Context mContext;

    private ActivityResultManager() {
    }

    public static synchronized ActivityResultManager getInstance() {
        if (instance == null) {
            instance = new ActivityResultManager();
        }
        return instance;
    }

    public void setTakePicUri(String uri) {
        picTakeUri = uri;
    }

    public void process(Context context, int requestCode, int resultCode, Intent data) {
        mContext = context;
        Logger.i(String.format(Locale.getDefault(), "onActivityResult(),requestCode:%d,resultCode:%d", requestCode, resultCode));

        // Request 101 passes even with null data, since a camera result is found through
        // picTakeUri; for example RESULT_OK, 101 and null data takes this branch.
        if (resultCode == Activity.RESULT_OK && (requestCode == 101 || (data != null && data.getData() != null))) {

            String filePath = "";
            if (requestCode == 100) {
                Uri selectedImage = data.getData();
                if (null == selectedImage) {
                    filePath = null;
                }
                try {
                    // Asks for the DATA column and reads the first row, which holds the picked
                    // image's file path.
                    String[] filePathColumn = {MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.DATA};
                    Cursor cursor = AppApplication.getInstance().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    if (null == cursor) {
                        filePath = null;
                    } else {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        filePath = cursor.getString(columnIndex);
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handleResponse(null);
                }
            } else if (requestCode == 101) {
                filePath = picTakeUri;
                Logger.i("take pic filePath:" + filePath);
            } else if (requestCode == 1000) {
                // No path is set for 1000, so the empty-path check below sends null.
                KLog.i("TODO 收到了打开窗口化置顶权限");
            }


            // An empty or null path sends null, which the web view receives in place of a file.
            if (!TextUtils.isEmpty(filePath)) {
                handleResponse(filePath);
            } else {
                handleResponse(null);
            }
        } else {
            ProgressWebView.onReceiveValue(null);
        }
    }

    /**
     * Turns a non-empty path into a file Uri; an empty path or a failure gives null.
     */
    private void handleResponse(String newPath) {
        if (mContext == null) {
            return;
        }
        KLog.i("handleResponse() newPath:" + newPath);
        Uri selectedImage = null;
        try {
            if (!TextUtils.isEmpty(newPath)) {
                File file = new File(newPath);
                if (!TextUtils.isEmpty(newPath)) {
                    selectedImage = Uri.fromFile(file);
                }
            }
        } catch (Exception e) {
            KLog.e("图片上传处理失败");
        }

        ProgressWebView.onReceiveValue(selectedImage);
        KLog.i("handleResponse() selectedImage:" + selectedImage);

    }
}
