/*
 * Checks Message's dialogs by letting Dialogos press a chosen button, then comparing the returned
 * value with the recorded titles, messages, button labels and default buttons. The returned int is
 * the pressed button's position: Ok and Sim 0, Não 1, Cancelar 2.
 */
package br.com.prisanor.sinfutillib.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

public class MessageTest {

    @Test
    public void informaComUmBotaoOk() throws Exception {
        // One instance serves three calls, so titles and messages follow call order and
        // rotulos.get(1) holds the Erro dialog's labels.
        Dialogos dialogos = new Dialogos("Ok");
        assertEquals(0, (int) dialogos.executar(() -> Message.msgAtencao("Cuidado")));
        assertEquals(0, (int) dialogos.executar(() -> Message.msgErro("Falhou")));
        assertEquals(0, (int) dialogos.executar(() -> Message.msgInformacao("Pronto")));
        assertEquals(List.of("Atenção", "Erro", "Informação"), dialogos.titulos);
        assertEquals(List.of("Cuidado", "Falhou", "Pronto"), dialogos.mensagens);
        assertEquals(List.of("Ok"), dialogos.rotulos.get(1));
    }

    @Test
    public void perguntaSimNao() throws Exception {
        Dialogos dialogos = new Dialogos("Não");
        assertEquals(1, (int) dialogos.executar(() -> Message.msgConfirmacaoSimNao("Salvar?")));
        // padroes records the default button, so here msgConfirmacaoSimNao defaults to Sim, while
        // msgAtencaoConfSimNao with argument 1 defaults to Não.
        assertEquals(1, (int) dialogos.executar(() -> Message.msgAtencaoConfSimNao("Apagar?", 1)));
        assertEquals(List.of("Confirmação", "Atenção"), dialogos.titulos);
        assertEquals(List.of("Sim", "Não"), dialogos.rotulos.get(0));
        assertEquals(List.of("Sim", "Não"), dialogos.padroes);
    }

    @Test
    public void perguntaSimNaoCancelar() throws Exception {
        Dialogos dialogos = new Dialogos("Cancelar");
        assertEquals(2, (int) dialogos.executar(() -> Message.msgConfirmacaoSimNaoCanc("Sair?")));
        assertEquals(2, (int) dialogos.executar(() -> Message.msgAtencaoConfSimNaoCanc("Descartar?")));
        assertEquals(List.of("Confirmação", "Atenção"), dialogos.titulos);
        assertEquals(List.of("Sim", "Não", "Cancelar"), dialogos.rotulos.get(1));
    }

    @Test
    public void pedeTexto() throws Exception {
        // Unlike the literal labels above, the button text here comes from UIManager, so the test
        // matches whatever OK and Cancel text the current look and feel shows.
        Dialogos digitar = new Dialogos(UIManager.getString("OptionPane.okButtonText"), "Maria");
        assertEquals("Maria", digitar.executar(() -> Message.inputTexto("Nome?")));
        assertEquals(List.of("Requisição"), digitar.titulos);
        assertEquals(List.of("Nome?"), digitar.mensagens);

        Dialogos cancelar = new Dialogos(UIManager.getString("OptionPane.cancelButtonText"), "Maria");
        // Cancel after typing returns null, so typed text counts only when confirmed.
        assertNull(cancelar.executar(() -> Message.inputTexto("Nome?")));
    }
}
