/*
 * SeekMap for fixed-size audio frames stored after dataStart, where a time is turned into a frame
 * index by arithmetic and the index into a byte offset. The constructor works out the frame count,
 * and the reported duration and every seek point time come from indexToTimeUs.
 */
package wav;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

public final class WavSeekMap implements SeekMap {
    public final int bitrate;
    public final long dataStart;
    public final long durationUs;
    public final PcmHeader header;
    public final long frameCount;

    public WavSeekMap(PcmHeader header, int bitrate, long dataStart, long durationUs) {
        this.header = header;
        this.bitrate = bitrate;
        this.dataStart = dataStart;
        // Frames span from dataStart to the durationUs argument; for example, 1,000,044 and 44
        // with 4-byte frames give 250,000 frames, and a bytesPerFrame of zero throws
        // ArithmeticException.
        this.frameCount = (durationUs - dataStart) / header.bytesPerFrame;
        this.durationUs = indexToTimeUs(frameCount);
    }

    public final long indexToTimeUs(long index) {
        return Util.scaleLargeTimestamp(index * ((long) bitrate), 1000000L, header.sampleRate);
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The index is clamped to the range [0, frameCount - 1]; with sampleRate 44100, bitrate 1
        // and a time of 500,000 µs, it is 22050.
        long index =
                Util.constrainValue(
                        (header.sampleRate * timeUs) / ((long) (bitrate * 1000000L)), 0, frameCount - 1);
        long position = dataStart + index * (long) header.bytesPerFrame;
        long timeUs1 = indexToTimeUs(index);
        SeekPoint point1 = new SeekPoint(timeUs1, position);
        // A second, later point is added only when the first point falls before the requested time
        // and is not the last frame.
        if (timeUs1 >= timeUs || index == frameCount - 1) {
            return new SeekMap.SeekPoints(point1);
        } else {
            index++;
            position = dataStart + index * (long) header.bytesPerFrame;
            long timeUs2 = indexToTimeUs(index);
            SeekPoint point2 = new SeekPoint(timeUs2, position);
            return new SeekMap.SeekPoints(point1, point2);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
