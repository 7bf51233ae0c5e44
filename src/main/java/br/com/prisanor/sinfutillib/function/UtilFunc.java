/*
 * Reports null, empty or whitespace-only text as clear, via trim.
 */
package br.com.prisanor.sinfutillib.function;

public class UtilFunc {

    public static boolean isClear(String texto) {
        return (texto == null) || texto.trim().isEmpty();
    }
}
