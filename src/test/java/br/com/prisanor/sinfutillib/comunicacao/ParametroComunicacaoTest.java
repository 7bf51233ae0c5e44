/*
 * Checks that ParametroComunicacao writes text in ISO-8859-1 to the response path set through its
 * static setter, and that a failed write shows an error dialog instead of throwing. The path is
 * static state, so it stays in effect across calls until set again.
 */
package br.com.prisanor.sinfutillib.comunicacao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.prisanor.sinfutillib.function.Dialogos;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ParametroComunicacaoTest {

    @Test
    public void salvaARespostaOuAvisaAFalha(@TempDir Path pasta) throws Exception {
        Path arquivo = pasta.resolve("pedido.response");
        ParametroComunicacao.setArquivoRetorno(arquivo.toString());
        ParametroComunicacao.salvarArquivoRetorno("Ação concluída");
        assertEquals("Ação concluída", new String(Files.readAllBytes(arquivo), StandardCharsets.ISO_8859_1));

        // The parent folder is never created, so the write fails; Dialogos closes the resulting
        // dialog and keeps its message.
        ParametroComunicacao.setArquivoRetorno(pasta.resolve("nao/existe.response").toString());
        Dialogos dialogos = new Dialogos("Ok");
        dialogos.executar(() -> {
            ParametroComunicacao.salvarArquivoRetorno("x");
            return null;
        });
        assertEquals(List.of("Falha criando arquivo de retorno"), dialogos.mensagens);
    }
}
