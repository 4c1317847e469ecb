package me.jessyan.linkui.commonres.weight;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Keeps a TabLayout's tabs in step with a ViewPager2's pages; each tab is set up by the configurator.
 */
public class TabPagerMediator {

    public interface TabConfigurator {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayoutMediator mediator;

    public TabPagerMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurator configurator) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, configurator::onConfigureTab);
    }

    public void attach() {
        mediator.attach();
    }
}
