// Stand-in for tv.danmaku.ijk.media.player.IjkMediaPlayer of bilibili's ijkplayer (native), which no
// registry serves: only the log level constant the app passes on.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {

    /**
     * 不输出日志
     */
    public static final int IJK_LOG_SILENT = 8;
}
