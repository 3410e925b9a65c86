/*
 * Points dic.dir at a temporary folder holding tiny GBK word and stop lists, checks that both
 * lists are read only from there, then rewrites the word list and checks that DicCore.reLoad
 * replaces the old entries.
 */
package fseg.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import fseg.result.StopSet;
import fseg.result.Tagger;
import fseg.result.CnToken;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs in its own JVM (surefire reuseForks=false), so StopSet is first loaded after dic.dir is set.
 */
public class DicDirTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();

    private static void write(String name, String text) throws Exception {
        Files.write(new File(dir.getRoot(), name).toPath(), text.getBytes("GBK"));
    }

    @BeforeClass
    public static void setDicDir() throws Exception {
        // Handle 28160 decodes to "n"; the file is GBK because Dictionary reads it that way.
        write("BaseDic.txt", "龘龘 500 28160\n");
        write("stopword.txt", "龘龘\n");
        // This must run before DicCore or StopSet first loads, because Dictionary reads dic.dir
        // only when it is constructed.
        System.setProperty("dic.dir", dir.getRoot().getPath());
    }

    @Test
    public void readsBothListsFromFolderAndReloads() throws Exception {
        assertEquals(Dictionary.Prefix.Match, DicCore.getInstance().checkPrefix("龘龘").value);
        assertEquals(Dictionary.Prefix.PrefixOnly, DicCore.getInstance().checkPrefix("龘").value);
        assertEquals(Dictionary.Prefix.MisMatch, DicCore.getInstance().checkPrefix("北京").value);
        assertTrue(StopSet.getInstance().contains("龘龘"));
        // A size of 1 shows the bundled stop list is not merged in.
        assertEquals(1, StopSet.getInstance().size());

        // Rewriting the file changes nothing until reLoad builds a new dictionary.
        write("BaseDic.txt", "北京 1000 28275\n");
        DicCore.reLoad();
        assertEquals(Dictionary.Prefix.MisMatch, DicCore.getInstance().checkPrefix("龘龘").value);
        CnToken t = (CnToken) new Tagger().getWords("北京").get(0);
        assertEquals("北京/ns", t.termText + "/" + t.type);
    }
}
