/*
 * Holds the response-file path as shared static state. It is set per request by
 * CtrlRecebimentoResposta and read by every save, so a save made before the path is set passes
 * null to IOFunc.
 */
package br.com.prisanor.sinfutillib.comunicacao;

import br.com.prisanor.sinfutillib.function.IOFunc;
import br.com.prisanor.sinfutillib.function.Message;

public class ParametroComunicacao {

    private static String arquivoRetorno;

    public static String getArquivoRetorno() {
        return arquivoRetorno;
    }

    public static void setArquivoRetorno(String arquivoRetorno) {
        ParametroComunicacao.arquivoRetorno = arquivoRetorno;
    }

    public static void salvarArquivoRetorno() {
        salvarArquivoRetorno("");
    }

    /**
     * A failed write is reported in a dialog and swallowed, so the callers' error paths carry on
     * to their own messages.
     */
    public static void salvarArquivoRetorno(String textoRetorno) {
        try {
            IOFunc.saveStringAsFile(textoRetorno, getArquivoRetorno());
        } catch (Exception e) {
            Message.msgErro("Falha criando arquivo de retorno");
            e.printStackTrace();
        }
    }
}
