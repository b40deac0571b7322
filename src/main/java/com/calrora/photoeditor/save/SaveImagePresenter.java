/*
 * Loads the list of saved images off the main thread and hands it to a SaveImageListener. Each
 * getListItem call starts a new AsyncTask. The task scans DCIM/PhotoEditorSpecial on external
 * storage through FileUtil, then delivers the list from onPostExecute on the main thread.
 */
package com.calrora.photoeditor.save;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Environment;

import com.calrora.photoeditor.model.ImageItem;
import com.calrora.photoeditor.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SaveImagePresenter {
    private SaveImageListener saveListMvpView;

    public SaveImagePresenter(SaveImageListener saveListMvpView) {
        this.saveListMvpView = saveListMvpView;
    }

    @SuppressLint("StaticFieldLeak")
    public void getListItem() {

        new AsyncTask<Void, Void, List<ImageItem>>() {

            @Override
            protected List<ImageItem> doInBackground(Void... voids) {
                // The path is rebuilt from the external storage root on each call.
                File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/DCIM/PhotoEditorSpecial");
                ArrayList<ImageItem> listImages = new ArrayList<>();
                FileUtil.getSaveListImages(directory, listImages);
                return listImages;
            }

            @Override
            protected void onPostExecute(List<ImageItem> list) {
                super.onPostExecute(list);
                // With a null listener the result is dropped.
                if (saveListMvpView != null) {
                    saveListMvpView.onImageLoaded(list);
                }
            }
        }.execute();
    }

}
