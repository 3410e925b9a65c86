/*
 * Checks FingerPrint keyword weighting, tag selection, fingerprint and MD5 output, plus StopSet
 * contents, against the bundled dictionary and stop list.
 */
package fseg.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FingerPrintTest {

    @Test
    public void weightsTitleAndContentWords() {
        FingerPrint.WordWeight[] w = FingerPrint.GetTagAndWeight("北京天气", "今天北京下雨了，天气很冷。", 10);
        assertEquals(4, w.length);
        assertEquals("北京", w[0].word);
        // 北京 occurs in both title and body and is expected at exactly 20000, ranked first.
        assertEquals(20000, w[0].weight, 1e-9);
        assertEquals("天气", w[1].word);
        // 天气 is expected at the title's 10000 plus 60000/26 from the body, and w[3], a body-only
        // word, at just the 60000/26 part.
        assertEquals(10000 + 60000d / 26, w[1].weight, 1e-9);
        assertEquals(60000d / 26, w[3].weight, 1e-9);
    }

    @Test
    public void titleDropsNxButContentKeepsIt() {
        FingerPrint.WordWeight[] w = FingerPrint.GetTagAndWeight("今天GDP的增长！", "GDP三年的", 10);
        // The nx-tagged GDP and the stop words are dropped from the title but kept from the body,
        // which ranks GDP at 5000 below 增长.
        assertEquals("[增长:10000.0, GDP:5000.0]", java.util.Arrays.toString(w));
    }

    @Test
    public void titleWeightReplacesWhileContentAdds() {
        FingerPrint.WordWeight[] w = FingerPrint.GetTagAndWeight("经济经济", "经济", 10);
        // A repeated title word does not double its 10000, but the body occurrence still adds on
        // top, giving 25000.
        assertEquals("[经济:25000.0]", java.util.Arrays.toString(w));
    }

    @Test
    public void tagsAndFingerPrint() {
        assertArrayEquals(new String[]{"北京", "天气"}, FingerPrint.GetTag("北京天气", "今天北京下雨了，天气很冷。", 2));
        // Expected output puts the body's word ahead of the title's.
        assertEquals("天气北京", FingerPrint.getFingerPrint("北京", "天气"));
    }

    @Test
    public void md5Hex() {
        // This is the standard MD5 test vector for "abc", and showBytes is expected to render it
        // as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FingerPrint.showBytes(FingerPrint.getMD5("abc")));
    }

    @Test
    public void stopWordsComeFromStopwordTxt() {
        assertTrue(StopSet.getInstance().contains("的"));
        assertTrue(StopSet.getInstance().contains("我们"));
        assertFalse(StopSet.getInstance().contains("北京"));
    }
}
