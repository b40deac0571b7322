/*
 * Shows a list of StickersItem as asset images in a RecyclerView and forwards taps to a
 * StickerView. Each holder remembers the position it was last bound to. onBind loads the image
 * from the app's assets using the item's path, and a tap sends that same position and path to the
 * listener. The adapter keeps the list it was given rather than a copy, and getStickersItems
 * returns that same list.
 */
package com.calrora.photoeditor.sticker;

import android.content.Context;
import android.net.Uri;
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
import com.calrora.photoeditor.adapter.StickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {
    private List<StickersItem> stickersItems;
    private Context context;
    private StickerView stickerView;

    StickerAdapter(Context context, List<StickersItem> stickersItems, StickerView stickerView) {
        this.context = context;
        this.stickersItems = stickersItems;
        this.stickerView = stickerView;
    }

    @NonNull
    @Override
    public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false);
        return new StickerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerHolder holder, final int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return stickersItems.size();
    }

    public List<StickersItem> getStickersItems() {
        return stickersItems;
    }

    class StickerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSticker)
        ImageView imgSticker;
        /**
         * Updated on every bind, because recycled holders move between items. The click handler
         * relies on it to report the item currently shown.
         */
        private int position;

        StickerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onBind(int position) {
            this.position = position;
            Glide.with(context)
                    .load(Uri.parse("file:///android_asset/" + stickersItems.get(position).getPath()))
                    .thumbnail(0.1f)
                    .apply(new RequestOptions().placeholderOf(R.drawable.bg_image))
                    .into(imgSticker);
        }

        @OnClick(R.id.imgSticker)
        void stickerSelected() {
            stickerView.onStickerItemSelected(position, stickersItems.get(position).getPath());

        }
    }
}
