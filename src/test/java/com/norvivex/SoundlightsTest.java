/*
 * Tests the colour music screen. With a simulated microphone playing a sine tone, the frame's
 * background takes the palette colour chosen by the games server's clock, and it turns black in
 * silence. Other tests feed spectra straight into the activity's transform listener, check the
 * microphone permission prompt, check that FFT1D puts a pure tone in its bin, and check that
 * DateUtils parses server times only in its start date format. hear installs a process-wide
 * AudioRecord source, so clearMicrophone resets it after each test.
 */
package com.norvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.norvivex.screens.soundlights.FFT.Complex1D;
import com.norvivex.screens.soundlights.FFT.FFT1D;
import com.norvivex.screens.soundlights.SoundlightsActivity;
import com.norvivex.screens.soundlights.audio.TransformAudioDataReceivedListener;
import com.norvivex.utils.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Colour music from the microphone, on the games server's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundlightsTest {

    /**
     * This is the rate used to step the generated sine; at 44100, a 100 Hz tone repeats every 441
     * samples.
     */
    private static final double SAMPLE_RATE = 44100;

    /** A microphone that hears a sine of the given frequency, or silence for 0. */
    private static void hear(double frequency) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // The sample index runs on across reads, so consecutive buffers continue the wave
            // without a phase jump.
            private long mSample;

            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                for (int i = offset; i < offset + size; i++) {
                    // An amplitude of 16000 stays inside the short range. With frequency 0 every
                    // sample is sin(0) = 0, which is the silence case.
                    audioData[i] = (short) (16000 * Math.sin(2 * Math.PI * frequency * mSample++ / SAMPLE_RATE));
                }
                // Every requested sample is reported as read.
                return size;
            }
        });
    }

    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    /**
     * Only which of red, green and blue are non-zero is compared, so any brightness of the right
     * colour matches.
     */
    private static boolean sameChannels(int color, int expected) {
        return (Color.red(color) > 0) == (Color.red(expected) > 0) && (Color.green(color) > 0) == (Color.green(expected) > 0)
                && (Color.blue(color) > 0) == (Color.blue(expected) > 0);
    }

    @Test
    public void aToneLightsTheScreenInTheServerClocksColourAndSilenceDarkensIt() throws Exception {
        MockWebServer server = TestUtils.serverFor(RuntimeEnvironment.getApplication(), R.string.api_value_games_url);
        // The served time is one colour period ahead of the device clock, so the expected palette
        // slot differs from the one the device clock would give.
        long serverAhead = SoundlightsActivity.COLOR_DURATION;
        // The time is formatted in the app's own start date pattern, with Locale.US so the digits
        // stay ASCII.
        String serverTime = new SimpleDateFormat(DateUtils.FLAG_START_DATE_FORMAT, Locale.US).format(new Date(System.currentTimeMillis() + serverAhead));
        server.enqueue(new MockResponse().setBody("{\"currentTime\":\"" + serverTime + "\"}"));
        // Recording is granted before setup, so the activity can listen without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        hear(100);
        ActivityController<SoundlightsActivity> controller = Robolectric.buildActivity(SoundlightsActivity.class).setup();
        View frame = controller.get().findViewById(R.id.frame);
        int[] colors = controller.get().getResources().getIntArray(R.array.soundlights_colors);

        TestUtils.waitFor(() -> {
            long serverNow = System.currentTimeMillis() + serverAhead;
            // For example, with 4 colours of 1000 ms each the cycle is 4000 ms, and a server time
            // ending in 7250 gives 7250 % 4000 = 3250, then 3250 / 1000 = slot 3.
            int index = (int) (serverNow % (colors.length * SoundlightsActivity.COLOR_DURATION) / SoundlightsActivity.COLOR_DURATION);
            // The wait also requires that the one time request was made.
            return server.getRequestCount() == 1 && sameChannels(TestUtils.background(frame), colors[index]);
        });
        // The microphone button panel stays hidden once the permission is granted.
        assertEquals(View.GONE, controller.get().findViewById(R.id.mic_on_root).getVisibility());

        hear(0);
        TestUtils.waitFor(() -> TestUtils.background(frame) == Color.BLACK);
        controller.pause().stop().destroy();
        server.shutdown();
    }

    @Test
    public void aToneThatGrowsInItsBinLightsTheScreenFully() throws Exception {
        ActivityController<SoundlightsActivity> controller = Robolectric.buildActivity(SoundlightsActivity.class).setup();
        // The listener is private, so reflection fetches it to feed spectra directly without the
        // microphone.
        Field field = SoundlightsActivity.class.getDeclaredField("mTransformAudioDataReceivedListener");
        field.setAccessible(true);
        TransformAudioDataReceivedListener listener = (TransformAudioDataReceivedListener) field.get(controller.get());
        View frame = controller.get().findViewById(R.id.frame);
        double[] bins = new double[1024];
        // All the energy of this spectrum sits in bin 4.
        bins[4] = 100;
        listener.onTransformAudioDataReceived(bins);
        // Idling applies the UI change posted from the listener before the colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        int full = TestUtils.background(frame);
        bins[4] = 400;
        listener.onTransformAudioDataReceived(bins);
        listener.onTransformAudioDataReceived(bins);
        shadowOf(Looper.getMainLooper()).idle();
        int now = TestUtils.background(frame);
        // Quadrupling the bin's magnitude, sent twice, must keep the summed channels within 3 of
        // the first reading, which is taken as full brightness already.
        assertEquals(Color.red(full) + Color.green(full) + Color.blue(full), Color.red(now) + Color.green(now) + Color.blue(now), 3);
        controller.pause();
    }

    @Test
    public void refusedMicrophoneShowsTheButtonThatAsksAgain() {
        ActivityController<SoundlightsActivity> controller = Robolectric.buildActivity(SoundlightsActivity.class).setup();
        SoundlightsActivity activity = controller.get();
        String[] microphone = {Manifest.permission.RECORD_AUDIO};
        // 13 is the request code passed with the result, and a denied result brings up the panel.
        activity.onRequestPermissionsResult(13, microphone, new int[]{PackageManager.PERMISSION_DENIED});
        View micOn = activity.findViewById(R.id.mic_on_root);
        assertEquals(View.VISIBLE, micOn.getVisibility());

        // The latest request is kept so that the button's new request can be told apart from it.
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        activity.findViewById(R.id.mic_on_button).performClick();
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A granted result hides the panel again.
        activity.onRequestPermissionsResult(13, microphone, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, micOn.getVisibility());
        controller.pause();
    }

    @Test
    public void fftPeaksAtTheBinOfTheFrequency() {
        Complex1D data = new Complex1D();
        // x holds the real parts and y the imaginary ones. Leaving y at zero makes the input real.
        data.x = new double[2048];
        data.y = new double[2048];
        for (int i = 0; i < data.x.length; i++) {
            // Exactly 37 whole cycles fit in 2048 samples, so all the energy falls in bin 37 with
            // no leakage.
            data.x[i] = Math.sin(2 * Math.PI * 37 * i / data.x.length);
        }
        FFT1D.transform(data);
        int peak = 0;
        // Only the first half is searched, since the spectrum of a real signal mirrors about the
        // middle.
        for (int i = 0; i < data.x.length / 2; i++) {
            if (Math.hypot(data.x[i], data.y[i]) > Math.hypot(data.x[peak], data.y[peak])) {
                peak = i;
            }
        }
        assertEquals(37, peak);
        // An unnormalised transform of a unit sine over N samples gives magnitude N/2 at its bin,
        // here 2048 / 2 = 1024, so FFT1D.transform applies no scaling.
        assertEquals(1024, Math.hypot(data.x[37], data.y[37]), 1e-6);
    }

    @Test
    public void serverTimeIsReadInItsFormatOnly() {
        // 18:00 at +0300 is 15:00 UTC on that day, which is 1802444400 seconds after the epoch.
        assertEquals(1802444400000L, DateUtils.convertFlagStartDate("2027-02-12T18:00:00+0300").getTime());
        // Another layout, and null as well, yields null rather than an exception.
        assertNull(DateUtils.convertFlagStartDate("12.02.2027 18:00"));
        assertNull(DateUtils.convertFlagStartDate(null));
    }
}
