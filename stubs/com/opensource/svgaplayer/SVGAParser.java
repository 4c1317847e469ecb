/*
 * Stand-in for SVGAPlayer-Android (yyued) com.opensource.svgaplayer.SVGAParser, which Maven Central
 * does not serve. Decoding SVGA files (zlib/protobuf or zipped JSON plus images) is out of this
 * stand-in's scope: every decode reports onError, on the main thread, as the real parser does when
 * a file can't be decoded.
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
                callback.onError();
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
