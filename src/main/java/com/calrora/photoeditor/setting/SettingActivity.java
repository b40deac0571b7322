/*
 * Lets the user pick HD or normal output mode, and shows an ad. Hawk stores the mode under the key
 * "mode", with "hd" as the default when nothing is stored. onCreate checks the matching radio
 * button before the listeners are attached, so restoring the saved choice does not write it back.
 * Each radio button writes its value only when it becomes checked. The ad view is created and
 * loaded in onCreate and destroyed in onDestroy.
 */
package com.calrora.photoeditor.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.orhanobut.hawk.Hawk;

public class SettingActivity extends AppCompatActivity {

    /**
     * Ad unit id set on the ad view before its request is built.
     */
    private String ID_GOOLE = "YOUR_AD_UNIT_ID";
    private PublisherAdView mPublisherAdView;
    @BindView(R.id.btnHD)
    RadioButton btnHD;
    @BindView(R.id.btnNormal)
    RadioButton btnNormal;
    private boolean isHD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Any stored value other than "hd" selects normal.
        if (Hawk.get("mode", "hd").equals("hd")) {
            btnHD.setChecked(true);
        } else {
            btnNormal.setChecked(true);
        }
        listener();
        showNativeGG();
    }

    @Override
    protected void onDestroy() {
        // The ad view's loading work and resources end with the screen.
        mPublisherAdView.destroy();
        super.onDestroy();
    }

    private void listener() {
        btnHD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener also fires with b false when a button is unchecked. Ignoring that
                // case means only the newly checked button writes, so one switch stores one value.
                if (b) {
                    Hawk.put("mode", "hd");
                }
            }
        });
        btnNormal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Hawk.put("mode", "normal");
                }
            }
        });
    }

    private void showNativeGG() {
        mPublisherAdView = new PublisherAdView(getApplicationContext());
        mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        mPublisherAdView.setAdUnitId(ID_GOOLE);
        LinearLayout myAdsContainer = findViewById(R.id.native_ad_container_gg);
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        // Every id in the google_test_device array is registered as a test device on the request.
        String[] listIDDivice = getResources().getStringArray(R.array.google_test_device);
        for (String id : listIDDivice) {
            builder.addTestDevice(id);
        }
        // Clearing the container first leaves the new ad view as its only child.
        myAdsContainer.removeAllViews();
        myAdsContainer.addView(mPublisherAdView);
        mPublisherAdView.loadAd(builder.build());
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }
}
