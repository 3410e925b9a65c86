/*
 * Loads one shared set of stop words from stopword.txt, read as GBK with one word per line and
 * empty lines skipped; FingerPrint checks words against it.
 */
package fseg.result;

import fseg.utility.Dictionary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;

/**
 * 无实际意义词语的词典
 *
 */
public class StopSet extends HashSet {

    private static StopSet stopSet = new StopSet();

    public static StopSet getInstance() {
        return stopSet;
    }

    private StopSet() {
        super(1000);
        try {
            String dic = "/stopword.txt";
            InputStream file = null;
            // Without the dic.dir property the file is read as a classpath resource under
            // Dictionary.getDir(); otherwise it is read from the file system.
            if (System.getProperty("dic.dir") == null) {
                file = getClass().getResourceAsStream(Dictionary.getDir() + dic);
            } else {
                file = new FileInputStream(new File(Dictionary.getDir() + dic));
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(file, "GBK"));
            while (true) {
                String sParagraph = in.readLine();
                if (sParagraph == null) {
                    break;  //文件结束
                }
                if (!"".equals(sParagraph))
                    add(sParagraph);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

}
