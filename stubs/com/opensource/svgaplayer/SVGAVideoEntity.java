/*
 * Stand-in for SVGAPlayer-Android (yyued) com.opensource.svgaplayer.SVGAVideoEntity: a decoded animation.
 * This stand-in has no decoder, so an entity carries no frames.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
