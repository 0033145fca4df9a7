/*
 * Holds one fixed invitation message in LiveData, set once in the constructor, for a screen to
 * observe.
 */
package com.soldaro.scrolltemplate.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ContributorsViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public ContributorsViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("You can feature in the list of contributors. Write to us, if you would like to contribute to the application. Click on the Message Button Below to write an email to us");
    }

    /**
     * Returned as read-only LiveData so observers cannot set the text.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
