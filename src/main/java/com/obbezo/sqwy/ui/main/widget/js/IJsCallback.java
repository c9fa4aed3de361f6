/*
 * Host-side receiver for page requests that jsCallNative forwards; each method handles one request
 * code.
 */
package com.obbezo.sqwy.ui.main.widget.js;

import com.obbezo.sqwy.entity.BbsVideoInfo;

import java.util.List;

public interface IJsCallback {

    void onWebType(String webType);

    void onRefreshPage(String refreshType);

    void onCommentCompleted();

    void onClosePage();

    void onOpenImagePreview(List<String> imageShowList, List<String> imageDownloadList, int index);

    void onOpenVideoPlayer(BbsVideoInfo videoInfo);
}
