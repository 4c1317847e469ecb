/*
 * A popup that lets the user pick a province, a city and an area, then hands the three to
 * AddressSelectListener. onCreate builds a 4-column grid and a tab strip, then fetches hot cities;
 * that request starts the first province load whether it succeeds or fails. The grid shows one
 * mixed list: a header string, the HotCity entries, then the addresses of the level being chosen.
 * Clicking an address moves to the next level and reloads the list by that address's region id.
 * Tapping a hot city jumps straight to area choice, and tapping the first or second tab goes back
 * to that level.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.DefaultAdapter;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.adapter.HotCityAdapter;
import me.jessyan.linkui.commonres.load.LoadingCallback;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.viewpager.ColoredTitleView;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.Address;
import me.jessyan.linkui.commonsdk.model.enity.HotCity;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class AddressPopup extends BasePopupView {
    private RecyclerView recyclerView;
    /**
     * Switches the recycler view between the loading view and the list.
     */
    LoadService loadService;
    private MagicIndicator magicIndicator;

    private com.jess.arms.di.component.AppComponent appComponent;
    private HotCityAdapter adapter;

    /**
     * The adapter's backing list, shared by reference. It holds the header string, then the hot
     * cities, then the current level's addresses, in that order.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * The addresses now on screen, kept so the next load can remove exactly these from items
     * before it appends the new level.
     */
    private List<Address> addresses = new ArrayList<>();
    private List<HotCity> hotCities = new ArrayList<>();
    /**
     * One title per tab; its size, from 1 to 3, sets how many tabs the navigator shows.
     */
    private List<String> tabTitles = new ArrayList<>();

    private AddressSelectListener callback;

    /**
     * province and city come either from clicked addresses or from a tapped hot city, and are
     * passed to the callback along with the area.
     */
    Address province;
    Address city;
    /**
     * Also sent as the level argument of getAddress, so it must match the level whose list is
     * being loaded.
     */
    private int step = 1;//1-province,2-city,3-area

    public AddressPopup(Context context, AddressSelectListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The app component supplies the Retrofit service and the error handler used by both
        // requests.
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext());

        recyclerView = findViewById(R.id.address_rv);
        loadService = LoadServiceHelper.registerLoadService(recyclerView, "暂无数据",
                R.mipmap.ic_empty_list);
        // Four columns, shared by the header, the hot cities and the addresses.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new HotCityAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        magicIndicator = findViewById(R.id.magic_indicator);
        // The strip starts with a single placeholder tab for the province.
        tabTitles.add("请选择");

        setupIndicator();
        // The province list is requested only after the hot-city call finishes. This keeps the
        // header and the hot cities ahead of the addresses in items.
        getHotCity();
    }

    private void setupIndicator() {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
    }

    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Tabs are rebuilt from tabTitles whenever notifyDataSetChanged is called on this
            // adapter.
            return tabTitles.size();
        }

        @Override
        public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(final Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColoredTitleView(context);
            simplePagerTitleView.setText(tabTitles.get(index));
            simplePagerTitleView.setNormalColor(getResources().getColor(R.color.public_color_333333));
            simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.public_color_D61CEC));
            // Text size of 30 mm is converted to pixels by AutoSizeUtils so it scales with the
            // screen.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(), 30));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tab goes back to province choice. Later titles revert to the
                    // placeholder, but the tab count stays the same, and provinces are reloaded
                    // with a null parent id.
                    if (index == 0) {
                        step = 1;
                        for (int i = 0; i < tabTitles.size(); i++) {
                            if (i > index) {
                                tabTitles.set(i, "请选择");
                            }
                        }
                        navigatorAdapter.notifyDataSetChanged();
                        magicIndicator.onPageSelected(index);
                        loadAddresses(null, step);
                    } else if (index == 1) {
                        step = 2;
                        for (int i = 0; i < tabTitles.size(); i++) {
                            if (i > index) {
                                tabTitles.set(i, "请选择");
                            }
                        }
                        navigatorAdapter.notifyDataSetChanged();
                        magicIndicator.onPageSelected(index);
                        loadAddresses(province.getRegionId(), step);
                    }
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
            indicator.setColors(getResources().getColor(R.color.public_color_D61CEC));
            indicator.setMode(2);
            // Line width, height and corner radius are also given in mm and converted to pixels.
            indicator.setLineWidth(AutoSizeUtils.mm2px(getContext(), 50));
            indicator.setLineHeight(AutoSizeUtils.mm2px(getContext(), 4));
            indicator.setRoundRadius(AutoSizeUtils.mm2px(getContext(), 2));
            return indicator;
        }
    };

    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object o, int position) {
            // Clicks on the header string match neither type and are ignored.
            if (viewType == adapter.TYPE_ADDRESS) {
                Address address = (Address) o;
                // Stores the province, puts its name on tab 0 and adds a placeholder tab only if
                // there is no second tab yet; on a return from city choice the existing titles are
                // kept.
                if (step == 1) {
                    province = address;
                    tabTitles.set(0, province.getShowName());
                    if (tabTitles.size() < 2) {
                        tabTitles.add("请选择");
                    }
                    navigatorAdapter.notifyDataSetChanged();
                    magicIndicator.onPageSelected(1);
                } else if (step == 2) {
                    city = address;
                    tabTitles.set(1, city.getShowName());
                    if (tabTitles.size() < 3) {
                        tabTitles.add("请选择");
                    }
                    navigatorAdapter.notifyDataSetChanged();
                    magicIndicator.onPageSelected(2);
                } else if (step == 3) {
                    // At the last level the three choices are reported and the popup closes; the
                    // return skips the step increment and the reload below.
                    callback.onAddressSelected(province, city, address);
                    dismiss();
                    return;
                }
                // For example, a province click at step 1 sets step to 2 and loads cities by the
                // province's region id.
                step += 1;
                loadAddresses(address.getRegionId(), step);
            } else if (viewType == adapter.TYPE_HOT_CITY) {
                HotCity hotCity = (HotCity) o;

                province = new Address();
                province.setRegionId(String.valueOf(hotCity.getProvince_id()));
                province.setShowName(hotCity.getProvince_name());
                city = new Address();
                city.setRegionId(String.valueOf(hotCity.getCity_id()));
                city.setShowName(hotCity.getCity_name());
                step = 3;

                tabTitles.set(0, province.getShowName());

                // With one tab, the city and a placeholder are added to make three tabs. With two
                // tabs, the city name replaces title 1 and a placeholder is added. With three,
                // only title 1 changes.
                if (tabTitles.size() < 2) {
                    tabTitles.add(city.getShowName());
                    tabTitles.add("请选择");
                } else {
                    tabTitles.set(1, city.getShowName());
                    if (tabTitles.size() == 3) {
                        tabTitles.set(1, city.getShowName());
                    } else {
                        tabTitles.add("请选择");
                    }
                }
                navigatorAdapter.notifyDataSetChanged();
                magicIndicator.onPageSelected(2);

                loadAddresses(String.valueOf(hotCity.getCity_id()), step);
            }
        }
    };

    private void getHotCity() {
        // Both the success path and the failure path end in loadAddresses, so the province list
        // loads even when hot cities cannot be fetched.
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class).getHotCity()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HotCity>>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<List<HotCity>> response) {
                        if (response.isSuccess()) {
                            // An empty list stands in for a null result so that the addAll calls
                            // below work.
                            if (response.getResult() == null) {
                                response.setResult(new ArrayList<>());
                            }
                            // The header goes in at index 0 and the hot cities from index 1, so
                            // they come before any addresses already present.
                            items.add(0, "热门城市");
                            hotCities.clear();
                            hotCities.addAll(response.result);
                            items.addAll(1, hotCities);
                            adapter.notifyDataSetChanged();

                            loadAddresses(null, step);
                        } else {
                            loadAddresses(null, step);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadAddresses(null, step);
                    }
                });
    }

    /**
     * Loads one level of addresses by parent id (null for provinces) and level, and swaps them
     * into the address part of items.
     */
    private void loadAddresses(String id, int level) {
        // The loading view stays until showSuccess runs in onNext or onError.
        loadService.showCallback(LoadingCallback.class);
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class).getAddress(id, level)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Address>>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<List<Address>> response) {
                        if (response.getResult() == null) {
                            response.setResult(new ArrayList<>());
                        }
                        // Removes the previous level's entries so the new level follows straight
                        // after the header and the hot cities.
                        items.removeAll(addresses);
                        addresses = response.result;
                        // Sorts by getInitials with a collator for the Chinese locale. For
                        // example, an entry with initials "B" comes before one with "G".
                        Collections.sort(addresses, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                Address address1 = (Address) o1;
                                Address address2 = (Address) o2;
                                return compareInitials(address1, address2);
                            }

                            public int compareInitials(Address p1, Address p2) {
                                // A new collator is obtained for every comparison.
                                Collator c = Collator.getInstance(Locale.CHINA);
                                return c.compare(p1.getInitials(), p2.getInitials());
                            }
                        });
                        items.addAll(addresses);
                        adapter.notifyDataSetChanged();
                        // With an empty result the grid still shows the header and the hot cities.
                        loadService.showSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the loading view is cleared, but items are left unchanged and
                        // still show the previous level's addresses.
                        loadService.showSuccess();
                    }
                });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called once an area is tapped. When a hot city was chosen, province and city carry only the
     * region id and show name taken from it.
     */
    public interface AddressSelectListener {
        void onAddressSelected(Address province, Address city, Address area);
    }

}
