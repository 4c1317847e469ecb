/*
 * A quantity stepper that keeps its count only in the text between a minus image and a plus image.
 * A click parses that text and steps it within 1 to max. The new value goes through setCount,
 * which greys out whichever button sits at a bound, writes the number and notifies the change
 * listener. The click listener is told afterwards, with type 0 for minus and 1 for plus.
 */
package me.jessyan.linkui.commonres.weight.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import me.jessyan.linkui.commonres.R;

public class CountView extends FrameLayout implements View.OnClickListener{

    TextView countText;
    ImageView preImage;
    ImageView addImage;

    OnClickAddPreListener clickListener;
    OnCountChangeListener countChangeListener;

    /**
     * Checked only by equality, on plus clicks and in setCount; setMax does not repaint the
     * buttons, so a new limit shows on the next setCount.
     */
    int max = Integer.MAX_VALUE;

    public CountView(Context context) {
        super(context);
        initView(context);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.public_count_view, this);
        countText = findViewById(R.id.count_tv);
        preImage = findViewById(R.id.pre_iv);
        addImage = findViewById(R.id.add_iv);
        preImage.setOnClickListener(this);
        addImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pre_iv){
            // The text must already hold an integer, normally written by setCount, or parseInt
            // throws NumberFormatException.
            int count = Integer.parseInt(countText.getText().toString());
            // 1 is the floor: at 1 a minus click changes nothing and no listener fires, while from
            // 2 it gives 1 and greys the minus image.
            if (count == 1) return;
            count--;
            setCount(count);
            if (clickListener != null){
                clickListener.onAddPreClick(v, 0, count);
            }

        }else if (v.getId() == R.id.add_iv){
            int count = Integer.parseInt(countText.getText().toString());
            // With max 5, a click at 5 is ignored and a click at 4 gives 5 and greys the plus
            // image; a count set above max through setCount is not capped here.
            if (count == max) return;
            count++;
            setCount(count);
            if (clickListener != null){
                clickListener.onAddPreClick(v, 1, count);
            }
        }
    }

    public void setOnClickAddPreListener(OnClickAddPreListener listener){
        this.clickListener = listener;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener){
        this.countChangeListener = listener;
    }

    /**
     * Does not clamp its argument, so programmatic calls tint, display and notify onCountChanged
     * just as clicks do.
     */
    public void setCount(int count){
        if (count == 1){
            preImage.setColorFilter(getResources().getColor(R.color.public_color_F2F2F2));
        }else {
            preImage.setColorFilter(null);
        }
        if (count == max){
            addImage.setColorFilter(getResources().getColor(R.color.public_color_F2F2F2));
        }else {
            addImage.setColorFilter(null);
        }
        countText.setText(String.valueOf(count));
        if (countChangeListener != null){
            countChangeListener.onCountChanged(count);
        }
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Reads back from the text, so it returns whatever setCount last wrote or the layout's initial
     * text.
     */
    public int getCount(){
        return Integer.parseInt(countText.getText().toString());
    }

    public interface OnClickAddPreListener{
        void onAddPreClick(View view, int type, int count);
    }

    public interface OnCountChangeListener{
        void onCountChanged(int count);
    }
}
