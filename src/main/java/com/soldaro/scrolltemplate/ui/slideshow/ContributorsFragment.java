/*
 * Shows ContributorsViewModel's text in the shared fragment_text layout, and rewrites the TextView
 * each time the LiveData emits while the view exists.
 */
package com.soldaro.scrolltemplate.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.soldaro.scrolltemplate.R;

public class ContributorsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContributorsViewModel contributorsViewModel = ViewModelProviders.of(this).get(ContributorsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_text, container, false);
        final TextView textView = root.findViewById(R.id.text);
        // getViewLifecycleOwner ties the observer to this view, so a rebuilt view gets a fresh
        // observer and the old one is removed.
        contributorsViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
