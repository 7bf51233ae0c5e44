/*
 * Takes exactly one request-file path, derives a response-file path from it and stores that path
 * in ParametroComunicacao, loads the request as ISO-8859-1 properties, optionally deletes it, and
 * hands the properties to GerenciarArquivoInput for dispatch. When the path is non-blank but the
 * file is missing, or loading or dispatch throws, it writes an empty response file at the derived
 * path and shows a modal error dialog. Bad arguments only show a dialog, because the response path
 * is never set in that case.
 */
package br.com.prisanor.sinfutillib.comunicacao;

import br.com.prisanor.sinfutillib.function.IOFunc;
import br.com.prisanor.sinfutillib.function.Message;
import br.com.prisanor.sinfutillib.function.UtilFunc;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

public class CtrlRecebimentoResposta {

    /**
     * When true, the request file is deleted right after its properties are read and before
     * dispatch, so a failing dispatch still leaves no request file behind.
     */
    private boolean apagarArqRequest;

    public CtrlRecebimentoResposta(boolean apagarArqRequest) {
        this.apagarArqRequest = apagarArqRequest;
    }

    /**
     * Keeps the request file in place after processing.
     */
    public CtrlRecebimentoResposta() {
        this.apagarArqRequest = false;
    }

    /**
     * A null array, an empty array, more than one argument or a blank path each only show
     * "Parâmetros inválidos"; no response file is written in those cases.
     */
    public void executar(String[] args) {
        if ((args != null) && (args.length == 1)) {
            String arquivo = args[0];
            if (!UtilFunc.isClear(arquivo)) {
                File file = new File(arquivo);
                String extensao = IOFunc.getExtArquivo(arquivo);
                // If the path ends with a dot plus the reported extension, only the extension is
                // replaced: extension "txt" turns "pedido.txt" into "pedido.response". Otherwise
                // ".response" is appended.
                String arquivoRetorno = arquivo.endsWith("." + extensao) ? arquivo.substring(0, arquivo.length() - extensao.length()) + "response" : arquivo + ".response";
                // Must run before any salvarArquivoRetorno call, including those inside
                // GerenciarArquivoInput and the catch below, because they all write to this shared
                // static path.
                ParametroComunicacao.setArquivoRetorno(arquivoRetorno);
                if (file.isFile()) {
                    try {
                        Properties properties = IOFunc.readFilePropertiesISO8859_1(arquivo);
                        if (apagarArqRequest) {
                            IOFunc.apagarArquivo(arquivo);
                        }
                        
                        GerenciarArquivoInput gerenciarArquivoInput = new GerenciarArquivoInput();
                        gerenciarArquivoInput.setProperties(properties);
                        gerenciarArquivoInput.gerenciar();
                    } catch (Exception e) {
                        // The stack trace is rendered into a string so the error dialog shows the
                        // full trace, not just the message.
                        StringWriter sw = new StringWriter();
                        PrintWriter pw = new PrintWriter(sw);
                        e.printStackTrace(pw);
                        
                        // The empty response file is written before the dialog, which blocks until
                        // the user dismisses it.
                        ParametroComunicacao.salvarArquivoRetorno();
                        Message.msgErro(sw.getBuffer().toString());
                        e.printStackTrace();
                    }
                } else {
                    ParametroComunicacao.salvarArquivoRetorno();
                    Message.msgErro("Arquivo não encontrado");
                }
            } else {
                Message.msgErro("Parâmetros inválidos");
            }
        } else {
            Message.msgErro("Parâmetros inválidos");
        }
    }
}
