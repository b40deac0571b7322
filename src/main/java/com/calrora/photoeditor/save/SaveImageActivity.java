/*
 * Lists saved images in a three-column grid. onCreate starts the presenter's background load. When
 * the load finishes, onImageLoaded runs on the main thread: it hides the progress bar and then
 * either shows the not-found text or installs an ImageAdapter. Tapping an image opens
 * ShareActivity with that path under the "imagePath" extra and closes this screen.
 */
package com.calrora.photoeditor.save;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.model.ImageItem;
import com.calrora.photoeditor.share.ShareActivity;
import com.esafirm.imagepicker.view.GridSpacingItemDecoration;

import java.util.List;

public class SaveImageActivity extends AppCompatActivity implements SaveImageListener {
    SaveImagePresenter presenter;
    ImageAdapter adapter;
    @BindView(R.id.listImages)
    RecyclerView listImages;
    @BindView(R.id.loadingBar)
    ProgressBar loadingBar;
    @BindView(R.id.txtNotFound)
    TextView txtNotFound;

    @OnClick(R.id.btnBack)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_image);
        // Must follow setContentView, because binding looks up views in the activity's window.
        ButterKnife.bind(this);
        presenter = new SaveImagePresenter(this);
        presenter.getListItem();
        listImages.setLayoutManager(new GridLayoutManager(this, 3));
        // The span count passed here matches the GridLayoutManager's 3 columns, so the spacing
        // lines up with the grid.
        listImages.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.padding_list), true));
    }

    @Override
    public void onImageSelected(String path) {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("imagePath", path);
        startActivity(intent);
        // Finishing removes this list from the back stack, so leaving ShareActivity does not
        // return here.
        finish();
    }

    @Override
    public void onImageLoaded(List<ImageItem> imageItems) {
        loadingBar.setVisibility(View.GONE);
        // For an empty list no adapter is set: the grid stays empty and only the message shows.
        if (imageItems.size() == 0) {
            txtNotFound.setVisibility(View.VISIBLE);
        } else {
            adapter = new ImageAdapter(this, imageItems);
            adapter.setListener(this);
            listImages.setAdapter(adapter);
        }
    }
}
