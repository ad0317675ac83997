// Stand-in for the B4A Beeper (a device's sound, not rebuilt): plays a sine tone of the given
// duration and frequency through android's AudioTrack.
package anywheresoftware.b4a.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class Beeper {
    private static final int RATE = 22050;
    private byte[] samples;
    private AudioTrack track;

    public void Initialize(int durationMs, int frequency) {
        int n = RATE * durationMs / 1000;
        samples = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            short s = (short) (Math.sin(2 * Math.PI * frequency * i / RATE) * Short.MAX_VALUE * 0.8);
            samples[2 * i] = (byte) s;
            samples[2 * i + 1] = (byte) (s >> 8);
        }
        int min = AudioTrack.getMinBufferSize(RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(min, samples.length), AudioTrack.MODE_STREAM);
    }

    public void Beep() {
        track.play();
        track.write(samples, 0, samples.length);
        track.stop();
    }
}
