/*
 * Lists FontItem entries, drawing each sample text in its own typeface, and passes a tapped item's
 * typeface to an EditView. The holder looks up its item in arrfont by position on each bind, keeps
 * it, and uses that stored item when the tap arrives.
 */
package com.calrora.photoeditor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.edit.EditView;
import com.calrora.photoeditor.model.FontItem;

import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {

    Context context;
    ArrayList<FontItem> arrfont;
    EditView editView;

    public FontAdapter(Context context, List<FontItem> arrfont, EditView editView) {
        this.context = context;
        // Works only when the caller passes an ArrayList; another List type throws
        // ClassCastException here.
        this.arrfont = (ArrayList<FontItem>) arrfont;
        this.editView = editView;
    }


    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.itemfont, viewGroup, false);
        FontHolder fontHolder = new FontHolder(view);
        return fontHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder fontHolder, int i) {

        fontHolder.onBind(i);
    }

    @Override
    public int getItemCount() {
        return arrfont.size();
    }

    class FontHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFont)
        TextView txtFont;

        FontItem fontItem;

        FontHolder (View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void onBind(int position) {
            fontItem = arrfont.get(position);

            // Writes every bound item to the log at error level, once per bind.
            Log.e("font adte ",""+fontItem);
            txtFont.setText(fontItem.getText());

            // getValue yields the Typeface itself, so the same object styles the sample and is
            // sent on a tap.
            txtFont.setTypeface(fontItem.getValue());

        }

        @OnClick(R.id.btnFontItem)
        public void onViewClicked() {
            editView.onFontSelected(fontItem.getValue());
        }
    }
}
