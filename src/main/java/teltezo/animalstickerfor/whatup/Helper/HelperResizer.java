package teltezo.animalstickerfor.whatup.Helper;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from numbers given on a 1080 x 1920 design. getheightandwidth must run first, so
 * the screen size is known.
 */
public class HelperResizer {
    public static int width;
    public static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    public static void setSize(View view, int viewWidth, int viewHeight) {
        setSize(view, viewWidth, viewHeight, false);
    }

    /**
     * With sameRatio the height scales with the screen width, so the view keeps its shape: a
     * 1080 x 150 header is as wide as the screen and 150 / 1080 of that tall.
     */
    public static void setSize(View view, int viewWidth, int viewHeight, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * viewWidth / 1080;
        params.height = sameRatio ? width * viewHeight / 1080 : height * viewHeight / 1920;
        view.setLayoutParams(params);
    }
}
