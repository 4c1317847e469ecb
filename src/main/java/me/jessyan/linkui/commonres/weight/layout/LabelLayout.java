/*
 * A horizontal row of tag chips. Each addTag call builds a TextView from the current style fields
 * (background, leading icon, height, left margin, text size and colour) and appends it. The style
 * setters only change those fields, so they affect tags added afterwards, not ones already shown.
 * Default sizes are converted to pixels with AutoSizeUtils.mm2px.
 */
package me.jessyan.linkui.commonres.weight.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.R;

public class LabelLayout extends LinearLayout {

    /**
     * backgroundRes, iconRes and textColor hold resource ids that are resolved in addTag; the
     * other three are pixel sizes.
     */
    private int backgroundRes;
    private int iconRes;
    private int leftMargin;
    private int itemHeight;
    private int textSize;
    private int textColor;

    public LabelLayout(Context context) {
        super(context);
        init();
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setOrientation(LinearLayout.HORIZONTAL);
        leftMargin = AutoSizeUtils.mm2px(getContext(), 10);
        itemHeight = AutoSizeUtils.mm2px(getContext(), 44);
        textSize = AutoSizeUtils.mm2px(getContext(), 24);
        backgroundRes = R.drawable.shape_preview_location;
        iconRes = R.mipmap.ic_label_tag;
        textColor = R.color.public_color_D5D5D5;
    }

    /**
     * leftMar, height and size are used as pixels directly, with no mm2px conversion as in init.
     * icon is unboxed into an int field, so it must be non-null.
     */
    public void setStyle(int back, Integer icon, int leftMar, int height, int size){
        this.backgroundRes = back;
        this.iconRes = icon;
        this.leftMargin = leftMar;
        this.itemHeight = height;
        this.textSize = size;
    }

    public void setBackgroundAndIcon(int back, Integer icon){
        this.backgroundRes = back;
        this.iconRes = icon;
    }

    /**
     * Expects a colour resource id, because addTag resolves it with getColor; a packed ARGB value
     * would be looked up as an id.
     */
    public void setTexColor(int color){
        textColor = color;
    }

    public void addTag(String str){
        TextView textView = new TextView(getContext());
        textView.setText(str);
        // Pixel unit, so the mm2px size is not scaled again as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(getResources().getColor(textColor));
        textView.setPadding(AutoSizeUtils.mm2px(getContext(),18),
                0, AutoSizeUtils.mm2px(getContext(), 21), 0);
        Drawable drawable = getResources().getDrawable(iconRes);
        // Compound drawables need explicit bounds; the minimum size keeps the icon at its natural
        // size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(AutoSizeUtils.mm2px(getContext(), 5));
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(backgroundRes);
        // Width wraps the text, while the fixed height and centred gravity give every chip the
        // same height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, itemHeight);
        params.leftMargin = leftMargin;
        addView(textView, params);
    }
}
