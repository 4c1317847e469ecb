/*
 * Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (the values the app names).
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromTop,
    TranslateFromBottom
}
