/*
 * Builds the magnifier view and turns each move of the zoom bar into a MagnifyState, posted on
 * scaleEvents. A MagnifyFragmentObserver built from this fragment watches scaleEvents for as long
 * as the fragment's view lives. applyScale sets both scales of the image from the scale field, so
 * the image must already be bound in onViewCreated when it runs.
 */
package com.gmiles.base.utils.magnify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.gmiles.base.R;

import unnamed.MagnifyFragmentObserver;
import unnamed.MagnifyState;

/** The magnifier: its zoom bar sends scale events, each applied once to the magnified image. */
public class MagnifyFragment extends Fragment {
    /** Read by the observer when it starts (the compiled companion's access). */
    public static int clinitTrigger;

    /** The scale the image is shown at. */
    public float scale = 1f;
    public final MutableLiveData<MagnifyState> scaleEvents = new MutableLiveData<>();
    private ImageView image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_magnify, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        image = view.findViewById(R.id.magnify_image);
        ((SeekBar) view.findViewById(R.id.magnify_zoom)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The scale is 1 plus a tenth of the progress: progress 0 gives 1.0, 5 gives 1.5
                // and 20 gives 3.0.
                scaleEvents.setValue(new MagnifyState(1f + progress / 10f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Tied to the view's lifecycle, so events stop reaching the observer once the view is
        // destroyed, while the fragment itself may live on.
        scaleEvents.observe(getViewLifecycleOwner(), new MagnifyFragmentObserver(this));
    }

    /**
     * Both axes get the same value, so the image keeps its aspect ratio.
     */
    public void applyScale() {
        image.setScaleX(scale);
        image.setScaleY(scale);
    }
}
