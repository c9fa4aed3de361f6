/*
 * Checks media in threads. The thread page asks the app, through the JS bridge, to preview images,
 * which are then saved from the preview, and to play a video, whose play count the app stores in
 * SPUtils. Images on a list card also open the preview. openThread opens a thread from the list
 * and sends the code 105 viewthread report before any media call, using ThreadPageTest.pageCalls.
 */
package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.widget.VariableCardView;

import org.junit.Test;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** C11 帖子里看大图、存图，看视频（播放次数）；列表卡片上的图片打开大图 */
public class ThreadMediaTest extends ForumTests {

    private ContainerActivity openThread(MainActivity main) {
        waitUntil("列表显示帖子", () -> currentSection(main) != null
                && textsIn(currentSection(main).getView()).contains("今日份的签到打卡"));
        click(textIn(currentSection(main).getView(), "今日份的签到打卡"));
        ContainerActivity page = followStartedActivity(ContainerActivity.class);
        // Code 105 with webtype viewthread is the report a thread page sends first. The media
        // calls below are sent to a page in that state.
        ThreadPageTest.pageCalls(page, "jsCallNative", "{\"code\":\"105\",\"webtype\":\"viewthread\"}");
        return page;
    }

    @Test
    public void previewAndSaveImageThenPlayVideo() {
        MainActivity main = openMain("2");
        ContainerActivity page = openThread(main);
        // 帖子网页里点第二张图：图片放在替身的文件主机上
        String a = standIn.url() + "/thread/5004_0.png";
        String b = standIn.url() + "/thread/5004_1.png";
        // Code 109 asks for an image preview. index 1 selects the second of the two images, so the
        // preview shows 2/2.
        ThreadPageTest.pageCalls(page, "jsCallNative", "{\"code\":\"109\",\"imageArray\":[\"" + a + "\",\"" + b
                + "\"],\"imageDownloadArray\":[\"" + a + "\",\"" + b + "\"],\"index\":1}");
        waitUntil("大图预览显示第 2/2 张", () -> visibleTexts(page).contains("2/2"));
        View save = null;
        // The preview is in its own window, so every window of the page is searched for the save
        // button, and the last one found is used.
        for (View window : windowsOf(page)) {
            if (window.findViewById(R.id.iv_image_preview_save) != null) save = window.findViewById(R.id.iv_image_preview_save);
        }
        click(save);
        waitUntil("存图成功", () -> app.getString(R.string.image_save_success).equals(lastToast()));

        // Code 110 asks to play video 9001 at 1280x720 from progress 0.
        ThreadPageTest.pageCalls(page, "jsCallNative", "{\"code\":\"110\",\"videoId\":9001,\"videoUrl\":\"https://video.example/9001.mp4\","
                + "\"imageUrl\":\"https://img.example/video/9001.png\",\"width\":1280,\"height\":720,\"progress\":0}");
        waitForText(page, "继续播放"); // 测试机不在 WiFi 下：先提示流量
        clickText(page, "继续播放");
        // The play count is stored in SPUtils under the video id. The wait ends as soon as that
        // entry is non-empty.
        waitUntil("取到播放次数", () -> !SPUtils.getInstance().getString("VIDEO_PLAY_TIMES_ID_9001", "").isEmpty());
        assertEquals("1520次播放", SPUtils.getInstance().getString("VIDEO_PLAY_TIMES_ID_9001"));
    }

    @Test
    public void cardImagesOpenPreview() {
        MainActivity main = openMain("2");
        waitUntil("论坛首页显示栏目", () -> currentSection(main) != null);
        clickText(main, "攻略心得");
        waitUntil("列表显示带图的帖子", () -> textsIn(currentSection(main).getView()).contains("新手七天成长攻略"));
        View card = itemOf(currentSection(main).getView(), "新手七天成长攻略");
        VariableCardView images = viewIn(card, VariableCardView.class);
        // The card shows two images. Clicking child 1 opens the preview on the second image, shown
        // as 2/2.
        assertEquals(2, images.getChildCount());
        click(images.getChildAt(1));
        waitUntil("大图预览显示第 2/2 张", () -> visibleTexts(main).contains("2/2"));
    }
}
