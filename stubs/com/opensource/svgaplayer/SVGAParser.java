/*
 * Stand-in for SVGAPlayer-Android (yyued) com.opensource.svgaplayer.SVGAParser, which Maven Central does
 * not serve. A renderer is out of this stand-in's scope: every decode completes, on the main thread, with an
 * SVGAVideoEntity that SVGAImageView shows as a plain placeholder.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, final ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(new SVGAVideoEntity());
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
