/*
 * Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerIndicator: the mark under the titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title lies, after each layout of the navigator. */
    void onPositionDataProvide(List<PositionData> dataList);
}
