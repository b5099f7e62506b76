// Stand-in for the video player library (cn.jzvd), which no registry here serves. A plain stand-in:
// this app only calls e(), which releases every playing video; no video plays here, so there is
// nothing to release.
package cn.jzvd;

public class JZVideoPlayer {

    /** Releases every playing video. */
    public static void e() {
    }
}
