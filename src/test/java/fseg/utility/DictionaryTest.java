/*
 * Checks all three prefix answers and the decoded POS names against the bundled dictionary served
 * by DicCore.
 */
package fseg.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DictionaryTest {

    @Test
    public void checkPrefixGivesAllThreeAnswers() {
        Dictionary dic = DicCore.getInstance();
        Dictionary.PrefixRet ret = dic.checkPrefix("北京");
        assertEquals(Dictionary.Prefix.Match, ret.value);
        assertEquals("ns", Utility.getPOSName(ret.data.nHandle));
        // a word that also starts longer words
        assertEquals("f", Utility.getPOSName(dic.checkPrefix("中").data.nHandle));
        // Latin-letter entries are looked up the same way as Chinese ones.
        assertEquals("nx", Utility.getPOSName(dic.checkPrefix("GDP").data.nHandle));
        ret = dic.checkPrefix("北");
        assertEquals(Dictionary.Prefix.PrefixOnly, ret.value);
        assertNull(ret.data);
        // 北京 is a word, but no entry starts with 北京龘, so the result is MisMatch rather than
        // PrefixOnly.
        assertEquals(Dictionary.Prefix.MisMatch, dic.checkPrefix("北京龘").value);
    }
}
