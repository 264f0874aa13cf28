/*
 * Turns microphone input into a full-screen background colour whose brightness follows the
 * strongest peak between 20 and 200 Hz. The RecordingThread hands each transformed buffer to the
 * listener, which finds that peak and keeps two levels: a smoothed peak level and a decaying
 * reference maximum. On every second buffer it scales a palette colour by their ratio. The palette
 * entry is picked by the clock, shifted by a server time offset fetched in onCreate, and the
 * colour is posted to a main-looper Handler that paints the frame. Recording starts in onResume
 * once audio permission is granted and stops in onPause.
 */
package com.norvivex.screens.soundlights;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.norvivex.R;
import com.norvivex.dagger.DaggerCore;
import com.norvivex.databinding.ActivitySoundlightsBinding;
import com.norvivex.model.retrofit.games.CurrentTime;
import com.norvivex.screens.soundlights.audio.RecordingThread;
import com.norvivex.screens.soundlights.audio.TransformAudioDataReceivedListener;
import com.norvivex.utils.DateUtils;
import com.norvivex.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoundlightsActivity extends AppCompatActivity {

    public static final String TAG = "SoundlightsActivity";

    private static final int REQUEST_RECORD_AUDIO = 13;
    public static final int COLOR_DURATION = 30000;
    public static final int MIN_HZ = 20;
    public static final int MAX_HZ = 200;

    private ActivitySoundlightsBinding mBinding;
    private Handler mColorHandler;

    private RecordingThread mRecordingThread;

    /**
     * Bin index and level of the smoothed peak; the level decays between buffers while the peak
     * stays within one bin.
     */
    private int freqIndexOld = 0;
    private double amplitudeOld = 0;

    /**
     * Reference level the smoothed peak is divided by: it jumps up to new peaks and decays
     * otherwise, never far below MIN_AMPLITUDE_MAX.
     */
    private double amplitudeMax = 0;
    private double decreaseAmplitude = 0;
    private double decreaseAmplitudeMax = 0.0005;
    private long count_buffers = 0;

    /**
     * Server time minus device time in ms; it stays 0 if the time request is skipped or fails.
     */
    private long mCurrentTimeDiff = 0;

    private TransformAudioDataReceivedListener mTransformAudioDataReceivedListener = new TransformAudioDataReceivedListener() {
        @Override
        public void onTransformAudioDataReceived(double[] buffer) {
            // Integer division: a 1024-value buffer gives 21 Hz per bin, so minHzIndex is 0 and
            // maxHzIndex 9, and bins 0 to 8 are searched.
            int hz_interval = 22050 / buffer.length;
            int minHzIndex = MIN_HZ / hz_interval;
            int maxHzIndex = MAX_HZ / hz_interval;
            int freqIndex = 0;
            double amplitude = 0;
            // A strict comparison keeps the lower bin on ties; an all-zero range leaves freqIndex
            // 0 and amplitude 0.
            for (int i = minHzIndex; i < maxHzIndex; i ++) {
                if (Math.abs(buffer[i]) > amplitude) {
                    freqIndex = i;
                    amplitude = Math.abs(buffer[i]);
                }
            }
            if (amplitude > amplitudeMax) {
                amplitudeMax = amplitude;
                decreaseAmplitudeMax = 0.0005;
            }
            else {
                // The decay step grows 1.8 times per quiet buffer. Near the floor it resets: from
                // 5.0003 with step 0.0005 the max is set to 5, then drops to 4.9995 with step
                // 0.0009.
                if (amplitudeMax - decreaseAmplitudeMax < MIN_AMPLITUDE_MAX) {
                    amplitudeMax = MIN_AMPLITUDE_MAX;
                    decreaseAmplitudeMax = 0.0005;
                }
                amplitudeMax = amplitudeMax - decreaseAmplitudeMax;
                decreaseAmplitudeMax = decreaseAmplitudeMax * 1.8;
            }

            // A peak that moved more than one bin is tracked afresh at its current level.
            if (Math.abs(freqIndex - freqIndexOld) > 1) {
                freqIndexOld = freqIndex;
                amplitudeOld = amplitude;
                decreaseAmplitude = 0.0005;
            }
            else {

                // A peak more than doubled or less than halved is tracked afresh.
                if (amplitudeOld * 2 < amplitude || amplitudeOld > amplitude * 2) {
                    freqIndexOld = freqIndex;
                    amplitudeOld = amplitude;
                    decreaseAmplitude = 0.0005;
                }
                else {
                    // The level sinks by a step growing 1.4 times per buffer. If the step would
                    // take it below zero, it restarts from the current amplitude first.
                    if (amplitudeOld < decreaseAmplitude) {
                        amplitudeOld = amplitude;
                        decreaseAmplitude = 0.0005;
                    }
                    amplitudeOld = amplitudeOld - decreaseAmplitude;
                    decreaseAmplitude = decreaseAmplitude * 1.4;
                }
            }

            // May overwrite amplitudeMax, so it runs before the colour is computed.
            checkConstantAmplitude(amplitude);

            if (count_buffers % 2 == 0) {
                Date date = new Date();
                int[] soundlightsColors = getResources().getIntArray(R.array.soundlights_colors);
                // Each palette entry lasts COLOR_DURATION ms. With 4 colours the cycle is 120000
                // ms; a shifted time of 75000 ms into the cycle gives index 2.
                int colorIndex = (int) ((date.getTime() + mCurrentTimeDiff) % (soundlightsColors.length * COLOR_DURATION) / COLOR_DURATION);
                int currentColor = soundlightsColors[colorIndex];

                // Brightness is capped at full: a level of 2.5 against a max of 5 halves each
                // channel.
                double freqFraction = Math.min(amplitudeOld / amplitudeMax, 1);

                int r = (int) (Color.red(currentColor) * freqFraction);
                int g = (int) (Color.green(currentColor) * freqFraction);
                int b = (int) (Color.blue(currentColor) * freqFraction);
                // The packed colour travels as the message's what field.
                mColorHandler.sendEmptyMessage(Color.rgb(r, g, b));
            }

            count_buffers++;
        }
    };

    public static final int MAX_LAST_AMPLITUDES = 8;
    public static final int MIN_AMPLITUDE_MAX = 5;
    public static final double DIFFERENCE_CONSTANT_AMPLITUDE = 0.25;
    private List<Double> lastAmplitudes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the lights run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_soundlights);
        mBinding.toolBar.setTitle("");
        mBinding.toolbarTitle.setText(R.string.soundlights);
        setSupportActionBar(mBinding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Lets the user retry the permission request from the prompt view.
        mBinding.micOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(SoundlightsActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            }
        });

        mColorHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                mBinding.frame.setBackgroundColor(message.what);
            }
        };

        mRecordingThread = new RecordingThread(mTransformAudioDataReceivedListener);

        lastAmplitudes = new ArrayList<>();

        // The offset is only fetched when the network is up; otherwise device time picks the
        // colour.
        if (NetworkUtils.isOn(SoundlightsActivity.this)) {
            DaggerCore.getAppComponent().getGamesApi().getCurrentTime().enqueue(new LoadCurrentTimeCallBack());
        }
    }



    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAudioRecordingSafe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the start in onResume, so audio is only captured while the activity is in
        // front.
        mRecordingThread.stopRecording();
    }

    /**
     * Keeps up to MAX_LAST_AMPLITUDES past peaks. Once that many are stored, a new amplitude that
     * differs by more than 25% from every one of them resets amplitudeMax to that amplitude times
     * a random 1 to 6, and the history restarts with it. With stored values all 10, a new 13 (0.3
     * apart) triggers the reset. A stored 0 counts as different unless the new value is also 0,
     * because 0/0 is NaN and fails the comparison.
     */
    private void checkConstantAmplitude(double amplitude) {
        if (lastAmplitudes.size() >= MAX_LAST_AMPLITUDES) {
            boolean differenceEnough = true;
            for (double lastAmplitude : lastAmplitudes) {
                if (!(Math.abs((lastAmplitude - amplitude) / lastAmplitude) > DIFFERENCE_CONSTANT_AMPLITUDE)) {
                    differenceEnough = false;
                    break;
                }
            }

            if (differenceEnough) {
                double randomFactor = Math.random() * 5 + 1.0;
                amplitudeMax = amplitude * randomFactor;
                lastAmplitudes.clear();
                lastAmplitudes.add(amplitude);
            } else {
                addLastAmplitude(amplitude);
            }


        }
        else
            lastAmplitudes.add(amplitude);
    }

    /**
     * Drops the oldest entry when full, so the history stays at the window size.
     */
    private void addLastAmplitude(double amplitude) {
        if (lastAmplitudes.size() == MAX_LAST_AMPLITUDES)
            lastAmplitudes.remove(0);
        lastAmplitudes.add(amplitude);
    }

    /**
     * Starts recording and hides the prompt if audio permission is already granted; otherwise asks
     * for it.
     */
    private void startAudioRecordingSafe() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            mRecordingThread.startRecording();
            mBinding.micOnRoot.setVisibility(View.GONE);
        } else {
            requestMicrophonePermission();
        }
    }

    private void requestMicrophonePermission() {
        // Shows the in-app prompt when the system says to explain; otherwise opens the system
        // dialog directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            mBinding.micOnRoot.setVisibility(View.VISIBLE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // grantResults can be empty if the request was interrupted, and that is treated as a
        // denial.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mRecordingThread.startRecording();
            mBinding.micOnRoot.setVisibility(View.GONE);
        } else {
            mBinding.micOnRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the time offset from the server's reported time when the body parses to a date; any
     * other outcome leaves it unchanged.
     */
    private class LoadCurrentTimeCallBack implements Callback<CurrentTime> {

        @Override
        public void onResponse(Call<CurrentTime> call, Response<CurrentTime> response) {
            if (response.body() != null) {
                Date currentDate = new Date();
                Date serverDate = DateUtils.convertFlagStartDate(response.body().getCurrentTime());
                if (serverDate != null) {
                    mCurrentTimeDiff = serverDate.getTime() - currentDate.getTime();
                }
            }
        }

        @Override
        public void onFailure(Call<CurrentTime> call, Throwable t) {

        }
    }

}
