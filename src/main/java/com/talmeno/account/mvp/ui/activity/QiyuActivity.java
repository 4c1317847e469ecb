/*
 * Opens a customer-service chat page from the Unicorn SDK inside this activity. initData builds a
 * ConsultSource and passes product details from the intent extras to QiyuHelper. It attaches a
 * product card when a title was supplied, then places the SDK's ServiceMessageFragment into
 * content_ll. No dependency injection is set up.
 */
package com.talmeno.account.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.talmeno.account.R;
import com.talmeno.account.R2;

import me.jessyan.linkui.commonres.utils.QiyuHelper;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.core.RouterHub;

/**
 * 七鱼
 */
@Route(path = RouterHub.ACCOUNT_QIYUACTIVITY)
public class QiyuActivity extends com.jess.arms.base.BaseActivity {
  /**
   * The annotations use R2 ids because ButterKnife needs constant ids in a library module. rightLl
   * is handed to the SDK fragment below.
   */
  @BindView(R2.id.right_ll)
  LinearLayout rightLl;
  @BindView(R2.id.public_toolbar)
  View toolbar;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_qiyu;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("用户咨询");

    ConsultSource source = new ConsultSource(
            "https://service.example",
            "示例商城",
            "custom information string");

    String title = getIntent().getStringExtra("TITLE");
    String desc = getIntent().getStringExtra("DESC");
    String thumb = getIntent().getStringExtra("THUMB");
    // A missing PRICE extra reads as 0.
    Long price = getIntent().getLongExtra("PRICE", 0L);
    String url = getIntent().getStringExtra("URL");


    QiyuHelper.showServicePageAd(
            this,
            title,
            price,
            thumb,
            getIntent().getBooleanExtra("ISPIN", false),
            getIntent().getStringExtra("BUYURL"));


    // Without a title no product card is attached, and the chat opens with the bare source.
    if (!TextUtils.isEmpty(title) && price != null) {
      source.productDetail = new ProductDetail
              .Builder()
              .setIsOpenReselect(false)
              .setSendByUser(true)
              .setAlwaysSend(true)
              .setTitle(title)
              .setDesc(desc)
              .setPicture(thumb)
              .setNote("¥" + TextFormatter.formatPrice(price))
              .setUrl(url)
              .create();
    }

    // The replace step swaps out whatever content_ll holds for this fragment.
    ServiceMessageFragment fragment = Unicorn.newServiceFragment("用户咨询", source, rightLl);
    androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.content_ll, fragment);
    try {
      ft.commit();
    } catch (Exception e) {
    }
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
  }
}
