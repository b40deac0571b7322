/*
 * Lists image filters as thumbnails with names, keeps one marked selected, and tells a FilterView
 * which filter was tapped. Each FilterItem carries its own selected flag, which onBind turns into
 * the marker's visibility. The adapter's oldSelect remembers the last tapped position, so a new
 * tap can clear the earlier item's flag and redraw only the two rows involved.
 */
package com.calrora.photoeditor.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.filter.FilterView;
import com.calrora.photoeditor.model.FilterItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    private Context context;
    private ArrayList<FilterItem> filterItems;
    private FilterView filterView;
    /**
     * Position of the last tapped filter; -1 until the first tap, so there is nothing to clear
     * then.
     */
    private int oldSelect = -1;

    public FilterAdapter(Context context, ArrayList<FilterItem> filterItems,FilterView filterView) {
        this.context = context;
        this.filterItems = filterItems;
        this.filterView = filterView;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_filter,parent,false);
        FilterViewHolder holder = new FilterViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {

        holder.onBind(position , filterItems.get(position));
    }

    @Override
    public int getItemCount() {
        return filterItems.size();
    }

    /**
     * Returns the adapter's own list field, so changes made through it alter what the rows show.
     */
    public List<FilterItem> getFilterItems(){
        return filterItems;
    }

    class FilterViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.imgFilter)
        ImageView imgIcon;

        @BindView(R.id.txtFilterName)
        TextView txtName;

        @BindView(R.id.filterSelected)
        View viewSelected;

        FilterItem filterItem;

        int position;

        FilterViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        void onBind(int position , FilterItem filterItem){
            this.position = position;
            this.filterItem = filterItem;

            // Paths are relative to the app's assets folder; thumbnail(0.1f) lets Glide show a
            // tenth-size copy first while the full image loads.
            Glide.with(context).load(Uri.parse("file:///android_asset/" + filterItems.get(position).getPath())).thumbnail(0.1f).into(imgIcon);

            txtName.setText(filterItem.getName());

            if (filterItem.isSelected()){
                viewSelected.setVisibility(View.VISIBLE);
            }else {
                viewSelected.setVisibility(View.GONE);
            }

        }

        @OnClick(R.id.layoutItemFilter)
        void itemClick(){
            // Tapping the row that is already selected does nothing, so the FilterView is not
            // notified twice for the same filter.
            if (oldSelect != position){

                if(oldSelect >=0){
                    filterItems.get(oldSelect).setSelected(false);
                    notifyItemChanged(oldSelect);
                }

                filterItems.get(position).setSelected(true);
                filterView.onFilterSelect(position , filterItem);
                // Example: with filter 2 selected, tapping filter 5 clears item 2 and redraws it,
                // marks item 5, reports it, sets oldSelect to 5 and redraws row 5.
                oldSelect = position;
                notifyItemChanged(position);
            }
        }

    }
}
