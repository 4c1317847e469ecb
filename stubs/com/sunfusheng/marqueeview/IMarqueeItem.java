/*
 * Stand-in for MarqueeView (sunfusheng) com.sunfusheng.marqueeview.IMarqueeItem: an item that
 * gives the text a MarqueeView scrolls.
 */
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
