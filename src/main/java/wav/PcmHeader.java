/*
 * Immutable audio format fields that WavSeekMap reads (sample rate and bytes per frame) to turn
 * times into byte offsets.
 */
package wav;

public final class PcmHeader {
    public final int bytesPerFrame;
    public final int encoding;
    /**
     * The caller's array reference is kept as it is, so later writes to it remain visible here.
     */
    public final byte[] extraData;
    public final int sampleRate;
    public final int bitsPerSample;
    public final int channels;

    public PcmHeader(
            int encoding,
            int channels,
            int sampleRate,
            int bytesPerSecond,
            int bytesPerFrame,
            int bitsPerSample,
            byte[] extraData) {
        this.encoding = encoding;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bytesPerFrame = bytesPerFrame;
        this.bitsPerSample = bitsPerSample;
        this.extraData = extraData;
    }
}
