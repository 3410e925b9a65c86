/*
 * Reads a title and an optional body from the command line, segments the body with Tagger and
 * prints every token as text/type, then prints up to ten weighted keywords, the fingerprint string
 * and its MD5 in hex. With no arguments, args[0] throws before anything is printed.
 */
import fseg.result.CnToken;
import fseg.result.FingerPrint;
import fseg.result.Tagger;

import java.util.ArrayList;

/**
 * 用法示例：java -cp target/classes example/Example.java 标题 正文
 */
public class Example {
    public static void main(String[] args) {
        String title = args[0];
        String content = args.length > 1 ? args[1] : "";

        // The list is raw, so each element is cast to CnToken when it is read.
        ArrayList words = new Tagger().getWords(content);
        StringBuilder line = new StringBuilder();
        for (int i = words.size() - 1; i >= 0; i--) {  //结果从句尾开始，倒着读出原文顺序
            CnToken t = (CnToken) words.get(i);
            line.append(t.termText).append('/').append(t.type).append(' ');
        }
        System.out.println("words:       " + line.toString().trim());

        FingerPrint.WordWeight[] keywords = FingerPrint.GetTagAndWeight(title, content, 10);
        System.out.println("keywords:    " + java.util.Arrays.toString(keywords));

        // The fingerprint string, not the raw text, is what gets hashed on the next lines.
        String fingerPrint = FingerPrint.getFingerPrint(title, content);
        System.out.println("fingerprint: " + fingerPrint);
        System.out.println("md5:         " + FingerPrint.showBytes(FingerPrint.getMD5(fingerPrint)));
    }
}
