/*
 * Runs CtrlRecebimentoResposta.executar on request files in a temporary folder and checks the
 * response file written beside them. A request is a properties file whose Classe and Funcao pick a
 * BasicProperties subclass and a method. Any dialog is answered with Ok through Dialogos, and its
 * message is recorded. The cases cover a successful dispatch, invalid arguments, and requests that
 * fail while the response file is still left empty.
 */
package br.com.prisanor.sinfutillib.comunicacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.prisanor.sinfutillib.function.Dialogos;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CtrlRecebimentoRespostaTest {

    /**
     * Handler used by the requests: somar reads A, B and Nome from the properties set on it and
     * answers Nome=sum; falhar lets the tests check that a handler's exception reaches the dialog
     * text.
     */
    public static class Somador extends BasicProperties {

        public void somar() {
            int soma = Integer.parseInt(getProperties().getProperty("A")) + Integer.parseInt(getProperties().getProperty("B"));
            ParametroComunicacao.salvarArquivoRetorno(getProperties().getProperty("Nome") + "=" + soma);
        }

        public void falhar() {
            throw new IllegalStateException("falha do manipulador");
        }
    }

    @TempDir
    Path pasta;

    /**
     * Always writes pedido.req, so each call replaces the previous request.
     */
    private Path pedido(String conteudo) throws Exception {
        return Files.write(pasta.resolve("pedido.req"), conteudo.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Dialogos presses Ok on any dialog so a failing run does not block; an empty mensagens list
     * means no dialog appeared.
     */
    private Dialogos executar(CtrlRecebimentoResposta ctrl, String... args) throws Exception {
        Dialogos dialogos = new Dialogos("Ok");
        dialogos.executar(() -> {
            ctrl.executar(args);
            return null;
        });
        return dialogos;
    }

    /**
     * Reads with ISO-8859-1, the same charset used to write the request, so "ç" survives the round
     * trip.
     */
    private String resposta() throws Exception {
        return new String(Files.readAllBytes(pasta.resolve("pedido.response")), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void despachaParaOManipulador() throws Exception {
        String conteudo = "Classe=" + Somador.class.getName() + "\nFuncao=somar\nNome=Almoço\nA=2\nB=3\n";
        Path arquivo = pedido(conteudo);
        assertEquals(List.of(), executar(new CtrlRecebimentoResposta(), arquivo.toString()).mensagens);
        assertEquals("Almoço=5", resposta());
        assertTrue(Files.exists(arquivo));

        // The no-argument controller left the request file in place; with true the controller
        // deletes it after answering, as the assertion below checks.
        pedido(conteudo.replace("B=3", "B=4"));
        assertEquals(List.of(), executar(new CtrlRecebimentoResposta(true), arquivo.toString()).mensagens);
        assertEquals("Almoço=6", resposta());
        assertFalse(Files.exists(arquivo));

        // Both pedido.req and the extensionless pedido must yield pedido.response in their own
        // folder.
        Path pastaReq = Files.createDirectories(pasta.resolve("req"));
        for (String nome : new String[]{"pedido.req", "pedido"}) {
            Path outro = Files.write(pastaReq.resolve(nome), conteudo.getBytes(StandardCharsets.ISO_8859_1));
            assertEquals(List.of(), executar(new CtrlRecebimentoResposta(), outro.toString()).mensagens, nome);
            assertEquals("Almoço=5", new String(Files.readAllBytes(pastaReq.resolve("pedido.response")), StandardCharsets.ISO_8859_1));
            Files.delete(pastaReq.resolve("pedido.response"));
        }
    }

    @Test
    public void parametrosInvalidosNaoEscrevemResposta() throws Exception {
        // No argument and a single blank argument are both rejected, and the folder stays empty,
        // so no response file is created.
        for (String[] args : new String[][]{{}, {" "}}) {
            assertEquals(List.of("Parâmetros inválidos"), executar(new CtrlRecebimentoResposta(), args).mensagens);
        }
        assertEquals(0, pasta.toFile().list().length);
    }

    @Test
    public void pedidoInvalidoDeixaRespostaVazia() throws Exception {
        String arquivo = pasta.resolve("pedido.req").toString();
        // A missing request file still leaves an empty pedido.response beside its path.
        assertEquals(List.of("Arquivo não encontrado"), executar(new CtrlRecebimentoResposta(), arquivo).mensagens);
        assertEquals("", resposta());

        // Each case pairs a request body with text expected in the single dialog: missing keys, a
        // class the controller refuses, an unknown class, an unknown method, and an exception
        // thrown by the handler.
        String[][] casos = {
            {"Funcao=somar", "Classe ou função não informada"},
            {"Classe=java.lang.String\nFuncao=length", "Classe inválida"},
            {"Classe=br.com.Inexistente\nFuncao=somar", "ClassNotFoundException"},
            {"Classe=" + Somador.class.getName() + "\nFuncao=dividir", "NoSuchMethodException"},
            {"Classe=" + Somador.class.getName() + "\nFuncao=falhar", "falha do manipulador"}
        };
        for (String[] caso : casos) {
            // Seeds stale content so the empty-response assertion proves the file is overwritten
            // on failure rather than left over.
            Files.write(pasta.resolve("pedido.response"), "antiga".getBytes(StandardCharsets.ISO_8859_1));
            pedido(caso[0]);
            List<Object> mensagens = executar(new CtrlRecebimentoResposta(), arquivo).mensagens;
            assertEquals(1, mensagens.size(), caso[0]);
            assertTrue(mensagens.get(0).toString().contains(caso[1]), mensagens.get(0).toString());
            assertEquals("", resposta(), caso[0]);
        }
    }
}
