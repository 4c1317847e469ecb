// Stand-in for the NetEase Qiyu (Unicorn) SDK's chat page: the ad bar and goods card the app set, the messages
// sent so far, an input box and a send button. Messages sent are kept by the Unicorn stand-in; no agent answers.
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.customization.page_ad.AdViewProvider;

public class ServiceMessageFragment extends Fragment {

    private String title;
    private ConsultSource source;
    private AdViewProvider adViewProvider;
    private LinearLayout messages;

    /** Given by Unicorn.newServiceFragment. */
    public void init(String title, ConsultSource source, AdViewProvider adViewProvider) {
        this.title = title;
        this.source = source;
        this.adViewProvider = adViewProvider;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        if (adViewProvider != null) {
            page.addView(adViewProvider.getAdview(getContext()));
        }
        TextView header = new TextView(getContext());
        header.setText(title);
        page.addView(header);
        if (source != null && source.productDetail != null) {
            TextView card = new TextView(getContext());
            card.setText(source.productDetail.getTitle() + "\n" + source.productDetail.getNote());
            page.addView(card);
        }
        messages = new LinearLayout(getContext());
        messages.setOrientation(LinearLayout.VERTICAL);
        page.addView(messages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        for (IMMessage message : Unicorn.messages()) {
            show(message);
        }
        LinearLayout inputBar = new LinearLayout(getContext());
        EditText input = new EditText(getContext());
        input.setHint("请输入您要咨询的问题");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                show(Unicorn.sendText(text));
                input.setText("");
            }
        });
        inputBar.addView(send);
        page.addView(inputBar);
        return page;
    }

    private void show(IMMessage message) {
        TextView line = new TextView(getContext());
        line.setText(message.getContent());
        messages.addView(line);
    }
}
