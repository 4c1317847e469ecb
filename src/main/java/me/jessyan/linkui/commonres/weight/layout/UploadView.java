/*
 * An upload progress overlay that inflates a ProgressView and a number text. It configures the
 * ring as a white arc over a grey outline on a 0 to 100 range and starts hidden. Callers show it,
 * feed progress values that update both the ring and the text, then hide it.
 */
package me.jessyan.linkui.commonres.weight.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import common.log.DebugLogger;
import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.weight.progressbar.ProgressView;

public class UploadView extends FrameLayout {

    ProgressView progressBar;
    TextView progressText;

    public UploadView(Context context) {
        super(context);
        initView();
    }

    public UploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_upload, this);
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.progress_tv);
        // Draws an outline ring instead of a filled disc behind the arc.
        progressBar.setArcBack(true);
        progressBar.setBackgroundColor(Color.parseColor("#ADADAD"));
        progressBar.setPaintColor(Color.parseColor("#FFFFFF"));
        progressBar.setMaxProgress(100);
        setVisibility(GONE);
    }

    public void show(){
        setVisibility(VISIBLE);
    }

    public void hide(){
        setVisibility(GONE);
    }

    /**
     * Expects values on the 0 to 100 scale set in initView; the text shows the bare number, for
     * example 42, with no percent sign.
     */
    public void setProgress(int progress){
        DebugLogger.e("setProgress ---- "+progress);
        progressBar.setProgress(progress);
        progressText.setText(String.valueOf(progress));
    }
}
