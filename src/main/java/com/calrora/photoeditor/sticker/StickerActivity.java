/*
 * Lets the user pick a sticker from the bundled assets and reports the outcome to the caller as an
 * activity result. onCreate sets up the two lists, then loads the category menu from
 * "stickers/menu" and the first category's stickers from Constants.stickerPath[0]. Each load runs
 * in an AsyncTask whose onPostExecute fills the matching RecyclerView on the main thread. Choosing
 * a category reloads the sticker grid from that category's asset folder. Choosing a sticker
 * decodes and saves it, then finishes. Both a finished pick and the back button return RESULT_OK,
 * so the caller tells them apart only by the "keySticker" extra.
 */
package com.calrora.photoeditor.sticker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrora.photoeditor.R;
import com.calrora.photoeditor.adapter.MenuStickerAdapter;
import com.calrora.photoeditor.adapter.StickerView;
import com.calrora.photoeditor.utils.BitmapUtils;
import com.calrora.photoeditor.utils.Constants;
import com.calrora.photoeditor.utils.ExtraUtils;
import com.calrora.photoeditor.utils.MenuStickerItem;
import com.esafirm.imagepicker.view.GridSpacingItemDecoration;

import java.util.ArrayList;

public class StickerActivity extends AppCompatActivity implements StickerView {

    @BindView(R.id.listSticker)
    RecyclerView listSticker;
    @BindView(R.id.loading_view)
    ProgressBar loadingView;
    @BindView(R.id.txt_found_video)
    TextView txtNotFound;

    @BindView(R.id.listMenuSticker)
    RecyclerView listMenuSticker;

    /**
     * Extra key for the result, with its two possible values: StickerSelected after a saved pick,
     * back after the back button.
     */
    private String KEY_TYPE_FINISH_STICKER = "keySticker";
    private String KEY_STICKER_SELECTED = "StickerSelected";
    private String KEY_BACK = "back";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        ButterKnife.bind(this);
        initView();
        loadMenuSticker("stickers/menu");
        loadStickerList(this, Constants.stickerPath[0]);
    }

    private void initView() {
        // The category menu scrolls as a horizontal strip, while the stickers use a three-column
        // grid.
        LinearLayoutManager llmStickerMenu = new LinearLayoutManager(this);
        llmStickerMenu.setOrientation(LinearLayoutManager.HORIZONTAL);
        //recylerview list widget
        listSticker.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // Spacing decoration for 3 spans with includeEdge true, which pads the outer edges as
        // well. The menu list gets the same decoration.
        listSticker.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.padding_list), true));
        //listview menu sticker widget
        listMenuSticker.setLayoutManager(llmStickerMenu);
        listMenuSticker.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.padding_list), true));
    }

    public void loadStickerList(Context context, final String assetsDir) {
        // execute() runs tasks one at a time on AsyncTask's serial executor. With several quick
        // category taps, the last requested category is therefore also the last one applied to the
        // grid.
        new AsyncTask<Void, Void, ArrayList<StickersItem>>() {

            @Override
            protected ArrayList<StickersItem> doInBackground(Void... voids) {
                // Asset listing runs off the main thread. Only onPostExecute, which runs on the
                // main thread, touches views.
                return BitmapUtils.getListSticker(getApplicationContext(), assetsDir);
            }

            @Override
            protected void onPostExecute(ArrayList<StickersItem> stickersItems) {
                super.onPostExecute(stickersItems);
                onStickerDataLoaded(stickersItems);
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public void loadMenuSticker(final String assetsDir) {
        new AsyncTask<Void, Void, ArrayList<MenuStickerItem>>() {

            @Override
            protected ArrayList<MenuStickerItem> doInBackground(Void... voids) {
                return BitmapUtils.getListMenuSticker(getBaseContext(), assetsDir);
            }

            @Override
            protected void onPostExecute(ArrayList<MenuStickerItem> listMenuSticker) {
                super.onPostExecute(listMenuSticker);
                onMenuStickerLoaed(listMenuSticker);
            }
        }.execute();
    }

    /**
     * Builds a new adapter for each loaded menu and sets the activity as its listener, so category
     * taps arrive in onMenuStickerSelected.
     */
    private void onMenuStickerLoaed(ArrayList<MenuStickerItem> menuStickerItems) {
        MenuStickerAdapter menuStickerAdapter = new MenuStickerAdapter(this, menuStickerItems);
        menuStickerAdapter.setListener(this);
        listMenuSticker.setAdapter(menuStickerAdapter);
    }

    private void onStickerDataLoaded(ArrayList<StickersItem> data) {
        // An empty category shows the not-found text but leaves any previous adapter as it was.
        if (data.size() > 0) {
            // Each non-empty load replaces the grid's adapter with a fresh one that holds the new
            // list.
            StickerAdapter mStickerAdapter = new StickerAdapter(this, data, this);
            listSticker.setAdapter(mStickerAdapter);
            mStickerAdapter.notifyDataSetChanged();
            txtNotFound.setVisibility(View.GONE);
        } else {
            txtNotFound.setVisibility(View.VISIBLE);
        }
        // The progress bar is hidden after every load, whether or not it found stickers.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onStickerItemSelected(final int position, final String path) {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... voids) {
                // Decoding the asset and writing it to disk both run in doInBackground, which
                // keeps file I/O off the main thread.
                Bitmap bitmap = BitmapUtils.getBitmapFromAsset(getBaseContext(), path);
                boolean is = ExtraUtils.saveFolderSticker(bitmap);
                Log.e("is ", is + "");
                return is;
            }

            @Override
            protected void onPostExecute(Boolean isSave) {
                // A failed save leaves the activity open with no message, so the user can pick
                // again.
                if (isSave) {
                    Intent imageReturnedIntent = new Intent();
                    imageReturnedIntent.putExtra(KEY_TYPE_FINISH_STICKER, KEY_STICKER_SELECTED);
                    setResult(Activity.RESULT_OK, imageReturnedIntent);
                    finish();
                }
                super.onPostExecute(isSave);
            }
        }.execute();
    }

    @Override
    public void onMenuStickerSelected(int type, MenuStickerItem item) {
        // Only the item's asset folder drives the reload; type is only logged.
        loadStickerList(this, item.getAssetsDir());
        Log.e("stiker menu", "" + type);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed, because that call finishes the
        // activity and delivers the result.
        Intent imageReturnedIntent = new Intent();
        imageReturnedIntent.putExtra(KEY_TYPE_FINISH_STICKER, KEY_BACK);
        setResult(Activity.RESULT_OK, imageReturnedIntent);

        super.onBackPressed();

    }
}
