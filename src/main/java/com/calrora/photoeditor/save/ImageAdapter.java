/*
 * Shows saved images in a RecyclerView, one row per ImageItem, and loads each item's path into the
 * row's preview with Glide. Each holder remembers the position it was last bound to. A click on a
 * row reports that item's path to the SaveImageListener given through setListener.
 */
package com.calrora.photoeditor.save;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.model.ImageItem;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    private Context context;
    private List<ImageItem> imageItems;
    private SaveImageListener listener;

    /**
     * The list passed in is used directly for the item count and for every lookup by position.
     */
    ImageAdapter(Context context, List<ImageItem> imageItems) {
        this.context = context;
        this.imageItems = imageItems;
    }

    public void setListener(SaveImageListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return imageItems.size();
    }

    /**
     * An inner class, so it can reach the adapter's context, items and listener.
     */
    class ImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgPreview)
        ImageView imgPreview;

        int position;

        ImageHolder(View itemView) {
            super(itemView);
            // Fills imgPreview and wires imageClick through the holder's ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        void onBind(int position) {
            // Stored so that a later click looks up the item this row currently shows.
            this.position = position;
            Glide.with(context).load(imageItems.get(position).getPath()).into(imgPreview);
        }

        @OnClick
        void imageClick(View view) {
            listener.onImageSelected(imageItems.get(position).getPath());
        }
    }
}
