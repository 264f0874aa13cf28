package com.norvivex.screens.soundlights.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.norvivex.screens.soundlights.FFT.Complex1D;
import com.norvivex.screens.soundlights.FFT.FFT1D;

/**
 * Reads the microphone (mono 16-bit PCM at 44100 Hz) on a thread of its own and hands the
 * listener the magnitudes of the first half of each buffer's FFT: bin i is i * 22050 / length Hz.
 */
public class RecordingThread {
    private static final int SAMPLE_RATE = 44100;
    private static final int BUFFER_SIZE = 2048;

    private final TransformAudioDataReceivedListener mListener;
    private volatile Thread mThread;

    public RecordingThread(TransformAudioDataReceivedListener listener) {
        mListener = listener;
    }

    public void startRecording() {
        if (mThread != null) {
            return;
        }
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                record();
            }
        });
        mThread.start();
    }

    /**
     * The thread ends after its current read and releases the microphone; a later start runs a
     * new thread.
     */
    public void stopRecording() {
        mThread = null;
    }

    private void record() {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, BUFFER_SIZE * 2));
        short[] samples = new short[BUFFER_SIZE];
        int read = 0;
        record.startRecording();
        while (mThread == Thread.currentThread()) {
            int count = record.read(samples, read, BUFFER_SIZE - read);
            if (count < 0) {
                break;
            }
            read += count;
            if (read == BUFFER_SIZE) {
                mListener.onTransformAudioDataReceived(magnitudes(samples));
                read = 0;
            }
        }
        record.stop();
        record.release();
    }

    private static double[] magnitudes(short[] samples) {
        Complex1D data = new Complex1D();
        data.x = new double[samples.length];
        data.y = new double[samples.length];
        for (int i = 0; i < samples.length; i++) {
            data.x[i] = samples[i] / 32768.0;
        }
        FFT1D.transform(data);
        double[] magnitudes = new double[samples.length / 2];
        for (int i = 0; i < magnitudes.length; i++) {
            magnitudes[i] = Math.hypot(data.x[i], data.y[i]);
        }
        return magnitudes;
    }
}
