/*
 * Shows a list of ColorItem swatches, ticks the one last tapped and reports that tap to an
 * EditView. Each holder reads its item from the shared arrColor list by position, paints the
 * swatch from the item's value string, and compares that position with the adapter-wide
 * selectedPosition to show or hide the tick. A tap moves selectedPosition, rebinds every row and
 * then calls the EditView.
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

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {

    Context context;
    ArrayList<ColorItem> arrColor;
    EditView editView;

    /**
     * -1 means no swatch is ticked, since no row position equals it.
     */
    int selectedPosition = -1;

    public ColorAdapter(Context context, List<ColorItem> arrColor, EditView editView) {
        this.context = context;
        // The cast requires the caller to pass an ArrayList; any other List fails here with a
        // ClassCastException.
        this.arrColor = (ArrayList<ColorItem>) arrColor;
        this.editView = editView;
    }

    @NonNull
    @Override
    public ColorAdapter.ColorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_color_background, viewGroup, false);
        ColorHolder colorHolder = new ColorHolder(view);
        return colorHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder colorHolder, int i) {


        colorHolder.onBind(i);
    }

    @Override
    public int getItemCount() {
        return arrColor.size();
    }

    class ColorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgColor)
        ImageView imgColor;

        @BindView(R.id.imgTick)
        ImageView imgTick;

        ColorItem colorItem;
        private int position;

        ColorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        void onBind(int position) {
            this.position = position;
            colorItem = arrColor.get(position);

            // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException
            // for a string it cannot read.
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
            // Rebinding every row hides the old tick and shows the new one; refreshing only this
            // row would leave the old tick visible.
            notifyDataSetChanged();

            editView.onColorSelected(position, colorItem.getValue());

        }
    }
}
