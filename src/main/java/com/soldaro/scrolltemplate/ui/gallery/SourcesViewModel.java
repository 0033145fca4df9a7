/*
 * Holds a fixed description of the app's data sources, set once in the constructor and exposed as
 * read-only LiveData so a screen can observe it.
 */
package com.soldaro.scrolltemplate.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SourcesViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SourcesViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("We use multiple open source data providers like wikipedia, government census data");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
