/*
 * Stand-in for SVGAPlayer-Android (yyued) com.opensource.svgaplayer.SVGAVideoEntity: a decoded
 * animation. This stand-in has no SVGA decoder, so SVGAParser never makes one.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
