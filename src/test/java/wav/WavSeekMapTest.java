/*
 * Checks how WavSeekMap maps a seek time to frame-aligned byte positions. An exact frame time
 * gives one point, a time between frames gives the two frames around it, and a time past the end
 * clamps to the last frame.
 */
package wav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// ExoPlayer's Util reads android.os.Build, so this runs under Robolectric.
@RunWith(RobolectricTestRunner.class)
public class WavSeekMapTest {
    // One second of 16-bit mono PCM at 8 kHz after a 44-byte header: 8000 frames of 2 bytes.
    private final PcmHeader header = new PcmHeader(C.ENCODING_PCM_16BIT, 1, 8000, 16000, 2, 16, new byte[0]);
    /**
     * The data runs from byte 44 to 16044, which is the 16000 bytes of one second.
     */
    private final WavSeekMap seekMap = new WavSeekMap(header, 1, 44, 44 + 16000);

    @Test
    public void exactFrameTimeGivesOnePoint() {
        SeekMap.SeekPoints points = seekMap.getSeekPoints(500_000);
        assertEquals(500_000, points.first.timeUs);
        // 500000 µs at 8000 frames per second is frame 4000, at byte 44 + 8000 = 8044.
        assertEquals(44 + 4000 * 2, points.first.position);
        assertSame(points.first, points.second);
    }

    @Test
    public void timeBetweenFramesIsBracketed() {
        SeekMap.SeekPoints points = seekMap.getSeekPoints(500_050);
        assertEquals(500_000, points.first.timeUs);
        assertEquals(44 + 4000 * 2, points.first.position);
        // One frame lasts 125 µs at 8 kHz, so 500050 falls between frame 4000 and frame 4001,
        // which starts at 500125.
        assertEquals(500_125, points.second.timeUs);
        assertEquals(44 + 4001 * 2, points.second.position);
    }

    @Test
    public void timePastTheEndClampsToTheLastFrame() {
        SeekMap.SeekPoints points = seekMap.getSeekPoints(5_000_000);
        // Frame 7999 is the last of the 8000 frames, at byte 44 + 15998 = 16042.
        assertEquals(44 + 7999 * 2, points.first.position);
        assertSame(points.first, points.second);
    }
}
