/*
 * Stand-in for MagicIndicator's ...commonnavigator.model.PositionData: one title's bounds and the
 * bounds of its text, in the title row's coordinates.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;
}
