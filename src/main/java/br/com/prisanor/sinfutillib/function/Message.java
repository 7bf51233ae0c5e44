/*
 * Wraps JOptionPane in modal dialogs with fixed Portuguese button labels and titles. Each msg*
 * overload funnels into msgGenerica, choosing the message type (the icon style), the option type,
 * the label array and the default-button index. The shorter overloads fill in a null parent, the
 * default title for their kind and default button 0. The result is the index of the clicked label
 * in that array, or JOptionPane.CLOSED_OPTION when the dialog is closed. These label and title
 * fields are public and non-final, so reassigning one changes every later dialog.
 */
package br.com.prisanor.sinfutillib.function;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

public class Message {

    /**
     * The index a caller receives points into one of these arrays; for example, in ROTULOS_SIM_NAO
     * 0 is "Sim" and 1 is "Não".
     */
    public static Object[] ROTULOS_OK = new Object[]{"Ok"};
    public static Object[] ROTULOS_OK_CANCELAR = new Object[]{"Ok", "Cancelar"};
    public static Object[] ROTULOS_SIM_NAO = new Object[]{"Sim", "Não"};
    public static Object[] ROTULOS_SIM_NAO_CANCELAR = new Object[]{"Sim", "Não", "Cancelar"};
    public static String TITULO_MSG_ATENCAO = "Atenção";
    public static String TITULO_MSG_CONFIRMACAO = "Confirmação";
    public static String TITULO_MSG_ERRO = "Erro";
    public static String TITULO_MSG_INFORMACAO = "Informação";

    /**
     * JOptionPane takes the option type before the message type, so botoes is passed ahead of
     * tipoMsg, the reverse of this method's own parameter order. Because custom labels are
     * supplied, the buttons shown come from rotuloBotoes rather than from the option type.
     * indBtnPadrao must be a valid index into rotuloBotoes, or the lookup throws before any dialog
     * appears.
     */
    public static int msgGenerica(Component controle, Object mensagem,
            String titulo, int tipoMsg, int botoes,
            Icon icone, Object[] rotuloBotoes,
            int indBtnPadrao) {
        return JOptionPane.showOptionDialog(controle, mensagem, titulo,
                botoes, tipoMsg, icone, rotuloBotoes,
                rotuloBotoes[indBtnPadrao]);
    }

    /**
     * If itensComboBox is null, JOptionPane shows a free-text field; otherwise it offers the given
     * items for selection. A cancelled dialog returns null.
     */
    public static Object inputGenerico(Component controle, Object informacao,
            String titulo, int tipoMsg, Icon icone,
            Object[] itensComboBox, Object valorPadrao) {
        return JOptionPane.showInputDialog(controle, informacao, titulo, tipoMsg, icone, itensComboBox, valorPadrao);
    }

    /**
     * Asks for free text under the title "Requisição" and returns null when the user cancels or
     * closes the dialog, so callers must handle null.
     */
    public static String inputTexto(Object informacao) {
        Object objResp = inputGenerico(null, informacao, "Requisição", JOptionPane.QUESTION_MESSAGE, null, null, null);

        if (objResp != null) {
            return objResp.toString();
        } else {
            return null;
        }
    }

    /**
     * Shows the single "Ok" label, so the result is 0 when it is pressed and -1 when the dialog is
     * closed.
     */
    public static int msgAtencao(Component controle, Object mensagem,
            String titulo) {
        return msgGenerica(controle, mensagem, titulo, JOptionPane.WARNING_MESSAGE, JOptionPane.OK_OPTION, null,
                ROTULOS_OK, 0);
    }

    public static int msgAtencao(Component controle, Object mensagem) {
        return msgAtencao(controle, mensagem, TITULO_MSG_ATENCAO);
    }

    public static int msgAtencao(Object mensagem) {
        return msgAtencao(null, mensagem);
    }

    /**
     * The result is 0 for "Sim", 1 for "Não" and -1 when the dialog is closed.
     */
    public static int msgAtencaoConfSimNao(Component controle,
            Object mensagem, String titulo, int indBtnPadrao) {
        return msgGenerica(controle, mensagem, titulo, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION, null,
                ROTULOS_SIM_NAO, indBtnPadrao);
    }

    public static int msgAtencaoConfSimNao(Component controle, Object mensagem,
            int indBtnPadrao) {
        return msgAtencaoConfSimNao(controle, mensagem, TITULO_MSG_ATENCAO, indBtnPadrao);
    }

    /**
     * The default button is 0, which is "Sim".
     */
    public static int msgAtencaoConfSimNao(Component controle, Object mensagem) {
        return msgAtencaoConfSimNao(controle, mensagem, 0);
    }

    public static int msgAtencaoConfSimNao(Object mensagem, int indBtnPadrao) {
        return msgAtencaoConfSimNao(null, mensagem, indBtnPadrao);
    }

    public static int msgAtencaoConfSimNao(Object mensagem) {
        return msgAtencaoConfSimNao(null, mensagem);
    }

    /**
     * Same as the two-button form, plus "Cancelar" at index 2.
     */
    public static int msgAtencaoConfSimNaoCanc(Component controle,
            Object mensagem, String titulo, int indBtnPadrao) {
        return msgGenerica(controle, mensagem, titulo, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_CANCEL_OPTION,
                null, ROTULOS_SIM_NAO_CANCELAR, indBtnPadrao);
    }

    public static int msgAtencaoConfSimNaoCanc(Component controle,
            Object mensagem, int indBtnPadrao) {
        return msgAtencaoConfSimNaoCanc(controle, mensagem, TITULO_MSG_ATENCAO, indBtnPadrao);
    }

    public static int msgAtencaoConfSimNaoCanc(Component controle,
            Object mensagem) {
        return msgAtencaoConfSimNaoCanc(controle, mensagem, 0);
    }

    public static int msgAtencaoConfSimNaoCanc(Object mensagem, int indBtnPadrao) {
        return msgAtencaoConfSimNaoCanc(null, mensagem, indBtnPadrao);
    }

    public static int msgAtencaoConfSimNaoCanc(Object mensagem) {
        return msgAtencaoConfSimNaoCanc(null, mensagem);
    }

    /**
     * Same result codes as msgAtencaoConfSimNao, but with the question icon and the "Confirmação"
     * title by default.
     */
    public static int msgConfirmacaoSimNao(Component controle,
            Object mensagem, String titulo, int indBtnPadrao) {
        return msgGenerica(controle, mensagem, titulo,
                JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, null,
                ROTULOS_SIM_NAO, indBtnPadrao);
    }

    public static int msgConfirmacaoSimNao(Component controle,
            Object mensagem, int indBtnPadrao) {
        return msgConfirmacaoSimNao(controle, mensagem, TITULO_MSG_CONFIRMACAO, indBtnPadrao);
    }

    public static int msgConfirmacaoSimNao(Component controle, Object mensagem) {
        return msgConfirmacaoSimNao(controle, mensagem, 0);
    }

    public static int msgConfirmacaoSimNao(Object mensagem, int indBtnPadrao) {
        return msgConfirmacaoSimNao(null, mensagem, indBtnPadrao);
    }

    public static int msgConfirmacaoSimNao(Object mensagem) {
        return msgConfirmacaoSimNao(null, mensagem);
    }

    /**
     * Question-icon form with three buttons: 0 "Sim", 1 "Não", 2 "Cancelar".
     */
    public static int msgConfirmacaoSimNaoCanc(Component controle,
            Object mensagem, String titulo, int indBtnPadrao) {
        return msgGenerica(controle, mensagem, titulo, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_CANCEL_OPTION,
                null, ROTULOS_SIM_NAO_CANCELAR, indBtnPadrao);
    }

    public static int msgConfirmacaoSimNaoCanc(Component controle,
            Object mensagem, int indBtnPadrao) {
        return msgConfirmacaoSimNaoCanc(controle, mensagem, TITULO_MSG_CONFIRMACAO, indBtnPadrao);
    }

    public static int msgConfirmacaoSimNaoCanc(Component controle,
            Object mensagem) {
        return msgConfirmacaoSimNaoCanc(controle, mensagem, 0);
    }

    public static int msgConfirmacaoSimNaoCanc(Object mensagem, int indBtnPadrao) {
        return msgConfirmacaoSimNaoCanc(null, mensagem, indBtnPadrao);
    }

    public static int msgConfirmacaoSimNaoCanc(Object mensagem) {
        return msgConfirmacaoSimNaoCanc(null, mensagem);
    }

    /**
     * The comunicacao classes report every failure through this method; it blocks until the user
     * presses "Ok" or closes the dialog.
     */
    public static int msgErro(Component controle, Object mensagem, String titulo) {
        return msgGenerica(controle, mensagem, titulo, JOptionPane.ERROR_MESSAGE, JOptionPane.OK_OPTION, null,
                ROTULOS_OK, 0);
    }

    public static int msgErro(Component controle, Object mensagem) {
        return msgErro(controle, mensagem, TITULO_MSG_ERRO);
    }

    public static int msgErro(Object mensagem) {
        return msgErro(null, mensagem);
    }

    /**
     * Same single "Ok" button as msgAtencao, but with the information icon.
     */
    public static int msgInformacao(Component controle, Object mensagem,
            String titulo) {
        return msgGenerica(controle, mensagem, titulo,
                JOptionPane.INFORMATION_MESSAGE, JOptionPane.OK_OPTION,
                null, ROTULOS_OK, 0);
    }

    public static int msgInformacao(Component controle, Object mensagem) {
        return msgInformacao(controle, mensagem, TITULO_MSG_INFORMACAO);
    }

    public static int msgInformacao(Object mensagem) {
        return msgInformacao(null, mensagem);
    }
}
