/*
 * View model that exposes the stored custom ads as LiveData, reading them through AdsDatabase
 * under the custom_ads key.
 */
package com.tm.adsmanager.database.custom;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tm.adsmanager.database.AdsDatabase;

import java.util.List;

public class CustomAdViewModel extends AndroidViewModel {
    public static final String TABLE = "custom_ads";
    private MutableLiveData<List<CustomAdModel>> allCustomAdsData;

    public CustomAdViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<CustomAdModel>> getAllCustomAdsData() {
        // Loads once, on the first call and on the calling thread; later calls return the same
        // LiveData, so changes made to the stored JSON afterwards aren't seen.
        if (allCustomAdsData == null) {
            allCustomAdsData = new MutableLiveData<>(AdsDatabase.read(getApplication(), TABLE, CustomAdModel[].class));
        }
        return allCustomAdsData;
    }
}
