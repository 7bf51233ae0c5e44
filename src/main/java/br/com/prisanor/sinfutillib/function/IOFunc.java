/*
 * Static helpers that inspect, read, write and delete files given as path strings, treating text
 * as ISO-8859-1 in both directions.
 */
package br.com.prisanor.sinfutillib.function;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class IOFunc {

    /**
     * Only the file name part is searched, so a dot in a folder name is ignored: "a.tar.gz" gives
     * "gz", "pasta.x/arq" gives "".
     */
    public static String getExtArquivo(String arquivo) {
        String nome = new File(arquivo).getName();
        int ponto = nome.lastIndexOf('.');
        if (ponto < 0) {
            return "";
        } else {
            return nome.substring(ponto + 1);
        }
    }

    /**
     * Properties.load on a byte stream decodes ISO-8859-1; try-with-resources closes the stream
     * even when load throws.
     */
    public static Properties readFilePropertiesISO8859_1(String arquivo) throws IOException {
        Properties properties = new Properties();
        try (InputStream input = new FileInputStream(arquivo)) {
            properties.load(input);
        }
        return properties;
    }

    public static void apagarArquivo(String arquivo) {
        new File(arquivo).delete();
    }

    /**
     * With no options Files.write creates or truncates the file; characters outside ISO-8859-1 are
     * written as '?'.
     */
    public static void saveStringAsFile(String texto, String arquivo) throws IOException {
        Files.write(Paths.get(arquivo), texto.getBytes(StandardCharsets.ISO_8859_1));
    }
}
