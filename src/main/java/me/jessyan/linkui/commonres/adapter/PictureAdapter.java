/*
 * Shows picked media as a grid, with a trailing "add" cell while fewer than maxSelectNum items are
 * picked. getItemCount adds that extra slot, and isAddPosition marks it at index data.size().
 * bindHolder gives the add cell a click that calls onAddClick. Every other cell shows a picture
 * with a delete button and a preview on tap. The data list is shared state, changed by setData,
 * removeItem, removeMediaAt and the delete button.
 */
package me.jessyan.linkui.commonres.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.utils.ImageViewUtils;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class PictureAdapter extends RecyclerView.Adapter {
    private List<LocalMedia> data;
    private LayoutInflater inflater;
    private OnPictureActionListener listener;
    /**
     * Upper limit on picked items; once the list reaches it, the add cell disappears.
     */
    private int maxSelectNum = 9;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_ADD = 1;
    Context context;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.di.component.AppComponent appComponent;
    public static final String TAG = "PictureSelector";

    /**
     * Background drawn only behind the add icon, never behind a picture.
     */
    int itemBackgroundResId;

    public PictureAdapter(Context context, int itemBackgroundResId, OnPictureActionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.context = context;
        this.itemBackgroundResId = itemBackgroundResId;
        data = new ArrayList<>();
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    /**
     * Ignores -1 and out-of-range indexes. The range change makes the following cells rebind, so
     * their positions stay current.
     */
    public void removeItem(int position) {
        try {
            if (position != -1 && data.size() > position) {
                data.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, data.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Swaps in the caller's list without notifying the adapter, so the caller must refresh the
     * view.
     */
    public void setData(List<LocalMedia> data) {
        this.data = data;
    }

    public List<LocalMedia> getData() {
        // Returns a fresh empty list instead of null when no list is set.
        return data == null ? new ArrayList<LocalMedia>() : data;
    }

    /**
     * Unlike removeItem, this does no bounds check and sends no notification; the caller must
     * refresh.
     */
    public void removeMediaAt(int position) {
        if (data != null) {
            data.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With the limit at 9, three items give 4 cells, the last one being "add"; nine items give
        // exactly 9 cells and no add cell.
        if (data.size() < maxSelectNum) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPictureHolder(parent, viewType);
    }

    public PictureHolder createPictureHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new PictureHolder(itemView);
    }

    private boolean isAddPosition(int position) {
        // The expression is simply position == data.size(). When the list is full, the count
        // equals data.size(), so no cell ever sits at that index.
        return position == (data.size() == 0 ? 0 : data.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createPictureHolder is the only holder factory.
        bindHolder((PictureHolder) holder, position);
    }

    public void bindHolder(final PictureHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setBackgroundResource(itemBackgroundResId);
            holder.imageView.setImageResource(R.drawable.img_add);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete icon's space, so add and picture cells
            // line up.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound one, because earlier
                    // deletions shift later items.
                    int position = holder.getAdapterPosition();
                    if (position != -1 && data.size() > position) {
                        data.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, data.size());
                        if (listener != null)
                        listener.onDeleteClick();
                    }
                }
            });
            LocalMedia media = data.get(position);
            // A missing media item or empty path stops binding after the delete button is set up,
            // so no image loads and no preview click is attached.
            if (null == media || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path;
            // Chooses the path from the media state: a cut that is not compressed uses the cut
            // path, anything compressed uses the compress path, and everything else uses the
            // original path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else {
                path = (media.isCompressed() || (media.isCut() && media.isCompressed()))
                        ? media.getCompressPath() : media.getPath();
            }

            media.isCut();
            media.isCompressed();
            media.getDuration();

            holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            imageLoader.loadImage(holder.itemView.getContext(),
                    ImageConfigBuilder.builder()
                            .imageRadius(holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.public_radius_16mm))
                            .imageView(holder.imageView)
                            .url(isContentUri(path) && !media.isCut()
                                    && !media.isCompressed() ? Uri.parse(path) : path)
                            .build());
            String finalPath = path;
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Preview uses the same rule as loading for choosing between a Uri and a
                    // string.
                    ImageViewUtils.previewImage(holder.imageView.getContext(), holder.imageView,
      isContentUri(finalPath) && !media.isCut()
                                            && !media.isCompressed() ? Uri.parse(finalPath) : finalPath);
                }
            });
        }
    }

    public static boolean isContentUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("content://");
    }


    public class PictureHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteView;
        TextView durationView;

        public PictureHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.fiv);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_del);
            durationView = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Callbacks from the grid: onAddClick fires from the add cell, and onDeleteClick fires after
     * the delete button has removed a picture.
     */
    public interface OnPictureActionListener {

        void onAddClick();

        void onDeleteClick();
    }
}
