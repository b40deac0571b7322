/*
 * Shows a list of MenuStickerItem images loaded from the app's assets and reports a tapped entry,
 * with its position, to a StickerView. The listener is not given in the constructor but set later
 * through setListener. Each holder keeps the position and item it was last bound to and passes
 * both on a tap.
 */
package com.calrora.photoeditor.adapter;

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
import com.calrora.photoeditor.utils.MenuStickerItem;
import com.calrora.photoeditor.utils.SquareFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MenuStickerAdapter extends RecyclerView.Adapter<MenuStickerAdapter.ViewHolder> {

    private Context context;
    private List<MenuStickerItem> menuStickerItems;
    /**
     * Null until setListener runs; stickerSelect dereferences it, so setListener must come before
     * any tap.
     */
    private StickerView stickerView;

    public MenuStickerAdapter(Context context, List<MenuStickerItem> menuStickerItems) {
        this.context = context;
        this.menuStickerItems = menuStickerItems;
    }

    public void setListener(StickerView stickerView){
        this.stickerView = stickerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu_sticker,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.onBind(i , menuStickerItems.get(i));
    }

    @Override
    public int getItemCount() {
        return menuStickerItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.btnMenuSticker)
        SquareFrameLayout btnMenuSticker;

        @BindView(R.id.imgMenuSticker)
        ImageView imgMenuSticker;

        MenuStickerItem menuStickerItem;

        int position;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        void onBind(int position , MenuStickerItem menuStickerItem){
            this.position = position;
            this.menuStickerItem = menuStickerItem;

            // bg_image is shown while Glide loads the asset, and a tenth-size copy appears before
            // the full image.
            Glide.with(context).load(Uri.parse("file:///android_asset/" + menuStickerItem.getPath())).thumbnail(0.1f).apply(RequestOptions.placeholderOf(R.drawable.bg_image)).into(imgMenuSticker);
        }

        @OnClick(R.id.btnMenuSticker)
        void stickerSelect(){
            // Uses the position stored at the last bind, which onBindViewHolder refreshes whenever
            // this holder is reused for another row.
            stickerView.onMenuStickerSelected(position , menuStickerItem);
        }


    }
}
