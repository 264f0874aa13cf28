/*
 * Callback that receives each transformed audio buffer as doubles.
 */
package com.norvivex.screens.soundlights.audio;

public interface TransformAudioDataReceivedListener {
	void onTransformAudioDataReceived(double[] buffer);
}
