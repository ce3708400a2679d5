// Stand-in for the BubbleSeekBar library (com.xw.repo): a plain SeekBar (android:max/progress in
// XML) that reports to the listener under the names its callers use (rule C).
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    /** The progress listener: IL1Iii on every change, ILil when the finger lifts, I1I once the value is final. */
    public interface Llu4e281 {
        void IL1Iii(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void I1I(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void ILil(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangedListener(final Llu4e281 listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.IL1Iii(BubbleSeekBar.this, progress, progress, fromUser);
                if (!fromUser) {
                    listener.I1I(BubbleSeekBar.this, progress, progress, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.ILil(BubbleSeekBar.this, getProgress(), getProgress());
                listener.I1I(BubbleSeekBar.this, getProgress(), getProgress(), true);
            }
        });
    }
}
