/*
 * A daemon thread polls every 50 ms on the event thread while the action runs on the caller's
 * thread, and each dialog it finds is answered and then closed. What it reads is appended to
 * public lists, and the poller is stopped and joined before executar returns.
 */
package br.com.prisanor.sinfutillib.function;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Ajuda dos testes: enquanto a ação roda, outra thread lê cada diálogo que abre
 * (título, mensagem, rótulos, botão padrão), digita o texto, se houver, e aperta o botão.
 */
public class Dialogos {

    /**
     * One entry per dialog whose JOptionPane is found, in the order handled, so index i in these
     * lists describes the same dialog; entries accumulate across executar calls.
     */
    public final List<String> titulos = new ArrayList<>();
    public final List<Object> mensagens = new ArrayList<>();
    public final List<List<String>> rotulos = new ArrayList<>();
    public final List<Object> padroes = new ArrayList<>();
    private final String botao;
    private final String texto;
    /**
     * Volatile so the polling thread sees the stop flag set by the caller's thread.
     */
    private volatile boolean fim;

    public Dialogos(String botao, String texto) {
        this.botao = botao;
        this.texto = texto;
    }

    public Dialogos(String botao) {
        this(botao, null);
    }

    /**
     * Returns the action's result or rethrows its exception. Resetting fim lets one instance serve
     * several calls, and the finally block ensures no scan runs after return.
     */
    public <T> T executar(Callable<T> acao) throws Exception {
        fim = false;
        Thread fechador = new Thread(() -> {
            while (!fim) {
                try {
                    // Swing components are read and clicked on the event dispatch thread; an
                    // exception ends the poller thread, and join then still returns.
                    SwingUtilities.invokeAndWait(this::responderAbertos);
                    Thread.sleep(50);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // Daemon, so a poller that is still running cannot keep the JVM alive.
        fechador.setDaemon(true);
        fechador.start();
        try {
            return acao.call();
        } finally {
            fim = true;
            fechador.join();
        }
    }

    private void responderAbertos() {
        for (Window janela : Window.getWindows()) {
            // isShowing skips dialogs that are disposed but still listed by Window.getWindows.
            if ((janela instanceof JDialog) && janela.isShowing()) {
                JDialog dialogo = (JDialog) janela;
                JButton apertar = null;
                try {
                    // If no JOptionPane is found, get(0) throws before anything is recorded, and
                    // the finally block still disposes the dialog.
                    JOptionPane painel = (JOptionPane) procurar(dialogo.getContentPane(), JOptionPane.class).get(0);
                    titulos.add(dialogo.getTitle());
                    mensagens.add(painel.getMessage());
                    padroes.add(painel.getInitialValue());
                    List<String> textos = new ArrayList<>();
                    for (Component componente : procurar(painel, JButton.class)) {
                        JButton botaoDialogo = (JButton) componente;
                        textos.add(botaoDialogo.getText());
                        // Exact text match, so the label must equal what the dialog shows, e.g.
                        // UIManager's okButtonText in MessageTest.
                        if (botaoDialogo.getText().equals(botao)) {
                            apertar = botaoDialogo;
                        }
                    }
                    rotulos.add(textos);
                    // Text is typed before the click in the finally block, so an input dialog
                    // returns it as the entered value.
                    if (texto != null) {
                        ((JTextField) procurar(painel, JTextField.class).get(0)).setText(texto);
                    }
                } finally {
                    // Clicking returns that button's option to the blocked call; with no matching
                    // label the dialog is disposed so the call still returns.
                    if (apertar != null) {
                        apertar.doClick();
                    } else {
                        dialogo.dispose();
                    }
                }
            }
        }
    }

    /**
     * Depth-first over the whole subtree, parents before children; a match that is itself a
     * Container is searched too.
     */
    private static List<Component> procurar(Container container, Class<?> tipo) {
        List<Component> encontrados = new ArrayList<>();
        for (Component componente : container.getComponents()) {
            if (tipo.isInstance(componente)) {
                encontrados.add(componente);
            }
            if (componente instanceof Container) {
                encontrados.addAll(procurar((Container) componente, tipo));
            }
        }
        return encontrados;
    }
}
