/*
 * Shows a list of ColorItem swatches with the shared swatch layout, ticks the last tapped swatch,
 * and passes only the tapped color string to the EditView's onColorShadowSelected. Each holder
 * reads its item from arrColor by position, paints the swatch with the parsed color, and compares
 * its position with the adapter's selectedPosition to show the tick.
 */
package com.calrora.photoeditor.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.calrora.photoeditor.edit.EditView;
import com.calrora.photoeditor.model.ColorItem;

import java.util.ArrayList;
import java.util.List;

public class ShadowAdapter extends RecyclerView.Adapter<ShadowAdapter.ShadowHolder> {

    Context context;
    ArrayList<ColorItem> arrColor;
    EditView editView;

    /**
     * Starts at -1, a value no row has, so no tick shows before the first tap.
     */
    int selectedPosition = -1;

    public ShadowAdapter(Context context, List<ColorItem> arrColor, EditView editView) {
        this.context = context;
        // The caller must pass an ArrayList, or this cast throws ClassCastException.
        this.arrColor = (ArrayList<ColorItem>) arrColor;
        this.editView = editView;
    }

    @NonNull
    @Override
    public ShadowAdapter.ShadowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_color_background, viewGroup, false);
        ShadowHolder colorHolder = new ShadowHolder(view);
        return colorHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShadowHolder colorHolder, int i) {


        colorHolder.onBind(i);
    }

    @Override
    public int getItemCount() {
        return arrColor.size();
    }

    class ShadowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgColor)
        ImageView imgColor;

        @BindView(R.id.imgTick)
        ImageView imgTick;

        ColorItem colorItem;
        private int position;

        ShadowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        void onBind(int position) {
            this.position = position;
            colorItem = arrColor.get(position);

            // The value must be a color string Color.parseColor accepts, such as "#00FF00";
            // otherwise binding throws IllegalArgumentException.
            imgColor.setBackgroundColor(Color.parseColor(colorItem.getValue()));

            if (selectedPosition == position) {

                imgTick.setVisibility(View.VISIBLE);
            } else {
                imgTick.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.btnColor)
        public void onViewClicked() {


            selectedPosition = position;
            // All rows rebind so the previously ticked swatch loses its tick.
            notifyDataSetChanged();

            editView.onColorShadowSelected(colorItem.getValue());

        }
    }
}
