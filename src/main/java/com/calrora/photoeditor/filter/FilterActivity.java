/*
 * Shows the image saved at Constants.fileTmp in a GPU-rendered view, loads a list of filters from
 * the "filter" assets folder in the background, and lets the user pick one and tune its strength
 * with a seek bar. The adapter and GPUImageFilterTools both report back through the FilterView
 * callbacks: onFilterSelect passes the chosen index to the tools, and onFilterSeted installs a
 * filter and its adjuster. Each FilterItem stores its own seek value, so returning to a filter
 * restores its strength. Apply renders the filtered bitmap, saves it off the main thread and
 * finishes with RESULT_OK; cancel finishes without setting a result.
 */
package com.calrora.photoeditor.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.adapter.FilterAdapter;
import com.calrora.photoeditor.model.FilterItem;
import com.calrora.photoeditor.utils.BitmapUtils;
import com.calrora.photoeditor.utils.Constants;
import com.calrora.photoeditor.utils.ExtraUtils;

import java.io.File;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterActivity extends AppCompatActivity implements FilterView {

    @BindView(R.id.imgEdit)
    GPUImageView imgEdit;
    @BindView(R.id.listEffect)
    RecyclerView listEffect;
    @BindView(R.id.pgLoading)
    ProgressBar pgLoading;
    @BindView(R.id.skbFilter)
    SeekBar skbFilter;
    @BindView(R.id.layoutSeekbar)
    LinearLayout layoutSeekbar;
    @BindView(R.id.txtPercent)
    TextView txtProgress;

    private String imagePath;
    /**
     * Created in initView with this activity as both context and FilterView; onFilterSelect hands
     * it the chosen index.
     */
    private GPUImageFilterTools gpuImageFilterTools;
    private FilterAdapter filterAdapter;
    /**
     * Adjuster for the filter last passed to onFilterSeted; it is null until then, which the seek
     * listener checks.
     */
    private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
    /**
     * Starts empty so the seek listener's size check skips the write before loading.
     * onFilterListLoaded replaces it with the loaded list, the same instance the adapter shows.
     */
    ArrayList<FilterItem> listFilters;

    public FilterActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // Binding must come before any use of the bound view fields below.
        ButterKnife.bind(this);
        imgEdit.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        listFilters = new ArrayList<>();
        handleImage();
        // The list arrives through AsyncTask.onPostExecute, which runs on the main thread only
        // after onCreate returns, so initView has already created gpuImageFilterTools and the
        // layout manager by then even though it is called after this.
        loadFilterList("filter");
        initView();
        initListener();
    }

    private void initListener() {
        skbFilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mFilterAdjuster != null) {
                    mFilterAdjuster.adjust(progress);
                }
                if (listFilters.size() > 0) {
                    // position defaults to 0, so before any selection the value is stored on the
                    // first item.
                    listFilters.get(position).setValue(progress);
                }
                txtProgress.setText(progress + "%");
                imgEdit.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * The horizontal manager lays the filter entries out in one scrolling row.
     */
    private void initView() {
        gpuImageFilterTools = new GPUImageFilterTools(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listEffect.setLayoutManager(layoutManager);
    }

    /**
     * Leaves the view empty when the temp file is absent. A full-size decode is tried first, and
     * only an OutOfMemoryError triggers the smaller decode.
     */
    private void handleImage() {
        File file = new File(Constants.fileTmp);
        if (file.exists()) {
            Bitmap bmp;
            try {
                bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            } catch (OutOfMemoryError oom) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                // The retry decodes at a sample size that fits the screen, then resizes.
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first pass only fills outWidth and outHeight; no pixels are allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                // Whole-number ratios of image to screen, the larger one wins, never below 1. For
                // a 4000x3000 image on a 1080x1920 screen: 4000/1080 = 3 and 3000/1920 = 1, so 3,
                // which the decoder rounds down to the power of two 2, giving 2000x1500 before
                // resizing. An image smaller than the screen gives ratios of 0 and so a size of 1.
                options.inSampleSize = Math.max(1, Math.max(options.outWidth / width, options.outHeight / height));
                options.inJustDecodeBounds = false;
                bmp = BitmapUtils.resizeBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options), width, height);
                oom.printStackTrace();
            }
            imgEdit.setImage(bmp);
        }
    }

    /**
     * Both buttons are wired by the binding class through a debouncing listener.
     */
    @OnClick({R.id.imgApply, R.id.imgCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgApply:
                // The filtered bitmap is rendered here on the main thread; only the save moves to
                // the background.
                applyFilter(imgEdit.getGPUImage().getBitmapWithFilterApplied());
                break;
            case R.id.imgCancel:
                // Finishing without setResult leaves the caller's result as RESULT_CANCELED.
                finish();
                break;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void applyFilter(final Bitmap bitmap) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                return ExtraUtils.saveFolder(bitmap);
            }

            @Override
            protected void onPostExecute(Boolean isSaved) {
                if (isSaved) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                super.onPostExecute(isSaved);
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public void loadFilterList(final String assetsDir) {
        new AsyncTask<Void, Void, ArrayList<FilterItem>>() {
            @Override
            protected ArrayList<FilterItem> doInBackground(Void... avoid) {
                return BitmapUtils.getlistFilter(getBaseContext(), assetsDir);
            }

            @Override
            protected void onPostExecute(ArrayList<FilterItem> listFilters) {
                super.onPostExecute(listFilters);
                onFilterListLoaded(listFilters);
            }
        }.execute();
    }

    /**
     * Hides the spinner and replaces listFilters with the loaded list. The adapter receives this
     * activity as its FilterView callback.
     */
    private void onFilterListLoaded(ArrayList<FilterItem> data_list) {
        pgLoading.setVisibility(View.GONE);
        this.listFilters = data_list;
        filterAdapter = new FilterAdapter(this, listFilters, this);
        listEffect.setAdapter(filterAdapter);
    }

    /**
     * Index of the filter last chosen in onFilterSelect; the seek listener writes progress to that
     * item.
     */
    int position;
    Bitmap current_bmp;
    int currentValueProgress;

    @Override
    public void onFilterSelect(int position, FilterItem filterType) {
        this.position = position;
        gpuImageFilterTools.filterImage(imgEdit, position);
        // Each filter keeps its own strength: setProgress shows it on the bar, but fires
        // onProgressChanged only when the bar's value changes, so it is applied here too.
        int progress = listFilters.get(position).getValue();
        skbFilter.setProgress(progress);
        mFilterAdjuster.adjust(progress);
        imgEdit.requestRender();
    }

    @Override
    public void onFilterSeted(GPUImageFilter gpuImageFilter) {
        imgEdit.setFilter(gpuImageFilter);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(gpuImageFilter);
        if (mFilterAdjuster.canAdjust()) {
            layoutSeekbar.setVisibility(View.VISIBLE);
        } else {
            layoutSeekbar.setVisibility(View.GONE);
        }
        imgEdit.requestRender();
    }

}
